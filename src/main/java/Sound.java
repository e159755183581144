import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

// Plays the game's .wav files.
class Sound
{
   /**
    * Starts the file and returns at once; the callers sleep for its length themselves. A missing
    * file or a machine without a sound device plays nothing, and nothing is thrown.
    */
   public static void play(String path)
   {
      // Clip.open reads the whole file into memory, so closing the stream at the end of this block
      // does not cut the sound.
      try (AudioInputStream stream = AudioSystem.getAudioInputStream(new File(path)))
      {
         Clip clip = AudioSystem.getClip();
         // Closes the clip once it stops, so each play gives back its line.
         clip.addLineListener(e -> { if (e.getType() == LineEvent.Type.STOP) clip.close(); });
         clip.open(stream);
         clip.start();
      }
      catch (Exception e) {}
   }
}

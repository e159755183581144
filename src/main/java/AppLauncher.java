import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

// Hands the program back to the loader that started it.
class AppLauncher
{
   /**
    * Starts the loader, EnLoader.jar in the working folder, with the start-up values this program
    * was given, then ends this program. When the loader can't be started an UncheckedIOException
    * is thrown and the program goes on.
    */
   public static void returnToEnLoaderAndExit(Class<?> app, int level, int case1, int page,
                                              int choice, int fromwhereLoader, int userId)
   {
      try
      {
         // Without this check java would start, fail on the missing jar by itself, and this
         // program would still exit. The check throws instead, so the program keeps running.
         if (!new File("EnLoader.jar").isFile()) throw new FileNotFoundException("EnLoader.jar");
         new ProcessBuilder("java", "-Dlvl=" + level, "-Dcase=" + case1, "-Dpage=" + page,
                            "-Dchoice=" + choice, "-DfromwhereLoader=" + fromwhereLoader,
                            "-Dusr=" + userId, "-jar", "EnLoader.jar").inheritIO().start();
      }
      catch (IOException e)
      {
         throw new UncheckedIOException(e);
      }
      // Reached only after the loader has started; through inheritIO its output goes to this
      // program's console.
      System.exit(0);
   }
}

// Start class: the loader program starts this class, and it opens the game window.
public class Cprostheto1bb
{
   public static void main(String[] args)
   {
      // main keeps no reference to the frame, so the tests find it among Frame.getFrames().
      new NewFrame();
   }
}

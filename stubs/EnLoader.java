// Stand-in for the loader program (EnLoader), which is not part of this repository. The game
// starts EnLoader.jar on exit; this stand-in only prints the six start-up values it was given.
public class EnLoader
{
   public static void main(String[] args)
   {
      System.out.println("lvl=" + System.getProperty("lvl") + " case=" + System.getProperty("case")
            + " page=" + System.getProperty("page") + " choice=" + System.getProperty("choice")
            + " fromwhereLoader=" + System.getProperty("fromwhereLoader")
            + " usr=" + System.getProperty("usr"));
   }
}

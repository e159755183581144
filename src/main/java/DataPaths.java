import java.io.File;

// Where the program keeps the files it writes.
class DataPaths
{
   /**
    * The file at path under the working folder, beside Files/Pic and the other folders, with its
    * parent folder made when it is missing.
    */
   public static File getDataFile(String path)
   {
      // Made absolute so that a bare file name still has a parent folder instead of null.
      File dataFile = new File(path).getAbsoluteFile();
      // The result of mkdirs is ignored, and a folder that already exists is fine.
      dataFile.getParentFile().mkdirs();
      return dataFile;
   }
}

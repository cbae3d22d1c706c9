/*
 * Makes a shared folder under the app's files directory and keeps its absolute path.
 */
package renvovel.sa.ir.apk;

import java.io.File;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass {
public String _sharedfolder = "";
/**
 * The shared folder is a folder of the app's own files, made when missing.
 */
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
File _folder = new File(_ba.activity.getFilesDir(), "shared");
// The result is ignored; a folder that already exists is kept as it is.
_folder.mkdirs();
_sharedfolder = _folder.getAbsolutePath();
return "";
}
}

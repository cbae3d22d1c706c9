/*
 * Static entry points that forward to one shared b4xpagesmanager, which main must assign before
 * any of them is called.
 */
package renvovel.sa.ir.apk;

import anywheresoftware.b4a.BA;

public class b4xpages {
public static b4xpagesmanager _manager = null;
public static b4xpagesmanager  _getmanager(BA _ba) throws Exception{
return _manager;
}
public static b4xmainpage  _mainpage(BA _ba) throws Exception{
return (b4xmainpage) _manager._pages.get("MainPage");
}
public static String  _addpageandcreate(BA _ba,String _id,Object _page) throws Exception{
_manager._addpageandcreate(_id,_page);
return "";
}
public static String  _showpage(BA _ba,String _id) throws Exception{
_manager._showpage(_id);
return "";
}
public static String  _showpageandremovepreviouspages(BA _ba,String _id) throws Exception{
_manager._showpage(_id);
// After showing, only _id stays on the stack; e.g. [MainPage, Main_Page] becomes [Main_Page].
_manager._stack.retainAll(java.util.Collections.singleton(_id));
return "";
}
}

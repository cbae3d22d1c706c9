/*
 * Each added page gets a hidden full-screen FrameLayout and a B4XPage_Created event. Showing a
 * page moves its id to the top of the stack and hides the previous top, and closing pops back.
 * Lifecycle, key, menu and resize events reach the top page through raiseevent, which calls the
 * page's own BA. _initialize must run first, since it makes the maps and sets ba.
 */
package renvovel.sa.ir.apk;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the pages by id, each with a root panel in the activity, and the stack of shown pages; only
 * the top page's root is visible. Activity events go to the top page.
 */
public class b4xpagesmanager extends B4AClass.ImplB4AClass {
public boolean _logevents = false;
public int _transitionanimationduration = 0;
/**
 * Maps each id to its page object, which must be a B4AClass for raiseevent's cast.
 */
public HashMap<String, Object> _pages = null;
public HashMap<String, View> _roots = null;
/**
 * Shown ids in order, with the last on top; an id appears at most once.
 */
public ArrayList<String> _stack = null;

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_pages = new HashMap<>();
_roots = new HashMap<>();
_stack = new ArrayList<>();
return "";
}
public String  _addpageandcreate(String _id,Object _page) throws Exception{
FrameLayout _panel = new FrameLayout(ba.activity);
_panel.setVisibility(View.GONE);
ba.activity.addContentView(_panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
_pages.put(_id, _page);
_roots.put(_id, _panel);
_raiseevent(_page,"B4XPage_Created",new Object[]{AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _panel)});
return "";
}
public String  _showpage(String _id) throws Exception{
if (!_stack.isEmpty()) {
_roots.get(_stack.get(_stack.size() - 1)).setVisibility(View.GONE);
}
// Removing first moves an id that is already shown to the top instead of repeating it; e.g. [A, B]
// then A gives [B, A] with B hidden. An id never added makes _roots.get return null and throws.
_stack.remove(_id);
_stack.add(_id);
_roots.get(_id).setVisibility(View.VISIBLE);
_roots.get(_id).bringToFront();
return "";
}
/**
 * Closing the last page ends the activity.
 */
public String  _closepage() throws Exception{
if (_stack.size() == 1) {
ba.activity.finish();
return "";
}
// E.g. [A, B]: B is popped and hidden, then _showpage(A) hides and reshows A, leaving [A].
_roots.get(_stack.remove(_stack.size() - 1)).setVisibility(View.GONE);
_showpage(_stack.get(_stack.size() - 1));
return "";
}
public Object  _gettoppage() throws Exception{
// An empty stack throws here.
return _pages.get(_stack.get(_stack.size() - 1));
}
public Object  _raiseevent(Object _page,String _event,Object[] _params) throws Exception{
if (_logevents) {
Common.LogImpl("0",_event,0);
}
return ((B4AClass) _page).getBA().raiseEvent2(null,false,_event,false,_params);
}
/**
 * Back asks the top page with B4XPage_CloseRequest; a page without that sub, or whose request
 * completes with True, is closed. The key is handled either way.
 */
public boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode != KeyEvent.KEYCODE_BACK) {
return false;
}
Object _r = _raiseevent(_gettoppage(),"B4XPage_CloseRequest",null);
// A ResumableSubWrapper is judged by its sub's returnValue at this moment. A plain result closes
// on null (no such sub) or TRUE, so False keeps the page.
if (_r instanceof Common.ResumableSubWrapper ? Boolean.TRUE.equals(((Common.ResumableSubWrapper) _r).getObject().returnValue) : _r == null || Boolean.TRUE.equals(_r)) {
_closepage();
}
return true;
}
public String  _activity_actionbarhomeclick() throws Exception{
_activity_keypress(KeyEvent.KEYCODE_BACK);
return "";
}
public String  _activity_resume() throws Exception{
_raiseevent(_gettoppage(),"B4XPage_Foreground",null);
return "";
}
public String  _activity_pause() throws Exception{
_raiseevent(_gettoppage(),"B4XPage_Background",null);
return "";
}
/**
 * No page adds menu items, so the menu stays empty.
 */
public String  _createmenu(Object _menu) throws Exception{
return "";
}
public String  _mainform_resize(double _width,double _height) throws Exception{
_raiseevent(_gettoppage(),"B4XPage_Resize",new Object[]{_width,_height});
return "";
}
}

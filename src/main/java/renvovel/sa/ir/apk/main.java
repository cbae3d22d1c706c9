/*
 * Android callbacks become lowercase event names on activityBA, which finds the methods here by
 * name after loadHtSubs strips their leading underscore. The manager is made first because the
 * delegator and the main page are set up against it, and every later event method assumes
 * _delegate was set in _activity_create. Keyboard height changes go straight to the main page, and
 * content size changes are raised as mainform_resize.
 */
package renvovel.sa.ir.apk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IME;

/**
 * The launcher activity: creates the page manager, the delegator and the main page, raises its
 * Activity events on its BA and passes them on through the delegator.
 */
public class main extends Activity {
public BA activityBA;
public static b4xpagesdelegator _delegate = null;
public static IME _ime = null;

public static Class<?> getObject() {
return main.class;
}
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(null, this, null, "renvovel.sa.ir.apk.main");
activityBA.loadHtSubs(main.class);
// FirstTime is true only when there is no saved state.
activityBA.raiseEvent(null, "activity_create", savedInstanceState == null);
}
@Override
protected void onResume() {
super.onResume();
activityBA.raiseEvent(null, "activity_resume");
}
@Override
protected void onPause() {
super.onPause();
activityBA.raiseEvent(null, "activity_pause", isFinishing());
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
// Only a TRUE result consumes the key; null from a missing sub, or FALSE, falls through to the
// default handling.
return Boolean.TRUE.equals(activityBA.raiseEvent(null, "activity_keypress", keyCode)) || super.onKeyDown(keyCode, event);
}
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
for (int i = 0; i < permissions.length; i++) {
// Raises one event per permission, matched with its result by index.
activityBA.raiseEvent(null, "activity_permissionresult", permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
}
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
// Only the action bar's up button is handled here; other items keep the default handling.
if (item.getItemId() != android.R.id.home) {
return super.onOptionsItemSelected(item);
}
activityBA.raiseEvent(null, "activity_actionbarhomeclick");
return true;
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
activityBA.raiseEvent(null, "create_menu", menu);
return true;
}
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
// requestCode is not passed on; the result goes to the listener that the BA holds.
activityBA.onActivityResult(resultCode, data);
}

public String  _activity_create(boolean _firsttime) throws Exception{
b4xpages._manager = new b4xpagesmanager();
b4xpages._manager._initialize(activityBA);
_delegate = new b4xpagesdelegator();
_delegate._initialize(activityBA);
b4xmainpage _mp = new b4xmainpage();
_mp._initialize(activityBA);
// The page must be added and created before it is shown, since _showpage looks up its root.
b4xpages._addpageandcreate(activityBA,"MainPage",_mp);
b4xpages._showpage(activityBA,"MainPage");
_ime = new IME();
_ime.Initialize("IME");
_ime.AddHeightChangedEvent(activityBA);
findViewById(android.R.id.content).addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
// Only real size changes are raised; e.g. content going from 1080x1920 to 1080x1200 raises
// mainform_resize(1080.0, 1200.0), while a relayout at the same size raises nothing.
if (r - l != oldR - oldL || b - t != oldB - oldT) {
activityBA.raiseEvent(null, "mainform_resize", (double) (r - l), (double) (b - t));
}
});
return "";
}
public String  _activity_resume() throws Exception{
_delegate._activity_resume();
return "";
}
public String  _activity_pause(boolean _userclosed) throws Exception{
_delegate._activity_pause();
return "";
}
public boolean  _activity_keypress(int _keycode) throws Exception{
return _delegate._activity_keypress(_keycode);
}
public String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
_delegate._activity_permissionresult(_permission,_result);
return "";
}
public String  _activity_actionbarhomeclick() throws Exception{
_delegate._activity_actionbarhomeclick();
return "";
}
public String  _create_menu(Object _menu) throws Exception{
_delegate._create_menu(_menu);
return "";
}
public String  _mainform_resize(double _width,double _height) throws Exception{
_delegate._mainform_resize(_width,_height);
return "";
}
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// Goes to the main page's _main_page directly, not through the delegator.
b4xpages._mainpage(activityBA)._main_page._ime_heightchanged(_newheight,_oldheight);
return "";
}
public String  _show_toss(String _text) throws Exception{
Toast.makeText(this, _text, Toast.LENGTH_LONG).show();
return "";
}
}

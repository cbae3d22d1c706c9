/*
 * Small helpers that change the activity's window (bar colours and bar icon contrast) and make the
 * device vibrate.
 */
package renvovel.sa.ir.apk;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import anywheresoftware.b4a.BA;

public class tools {
/**
 * Light bars get dark icons.
 */
public static String  _seticonbarscolor(BA _ba,boolean _light) throws Exception{
int _flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
View _decor = _ba.activity.getWindow().getDecorView();
// Light ORs both flags in; dark clears only these two and keeps the other visibility flags.
_decor.setSystemUiVisibility(_light ? _decor.getSystemUiVisibility() | _flags : _decor.getSystemUiVisibility() & ~_flags);
return "";
}
public static String  _setstatusbarcolor(BA _ba,int _clr) throws Exception{
_ba.activity.getWindow().setStatusBarColor(_clr);
return "";
}
public static String  _setnavigationbarcolor(BA _ba,int _clr) throws Exception{
_ba.activity.getWindow().setNavigationBarColor(_clr);
return "";
}
/**
 * Vibrates once for _duration milliseconds through the system Vibrator.
 */
public static String  _vibration(BA _ba,long _duration) throws Exception{
((Vibrator) _ba.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(_duration);
return "";
}
}

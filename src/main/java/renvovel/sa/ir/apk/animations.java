/*
 * Moves a view to an offset and animates it back into place, optionally fading it in.
 */
package renvovel.sa.ir.apk;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class animations {
/**
 * The view starts _distance away towards _side (TOP, BOTTOM, LEFT or RIGHT), faded when _fade is
 * true, and moves to its place in _duration ms.
 */
public static String  _anim_ziro(BA _ba,ConcreteViewWrapper _view,String _side,int _distance,boolean _fade,int _duration) throws Exception{
View _v = _view.getObject();
// Sides match case-sensitively; e.g. LEFT with 300 gives X -300 and Y 0, and an unknown side gives
// no offset.
_v.setTranslationX(_side.equals("LEFT") ? -_distance : _side.equals("RIGHT") ? _distance : 0);
_v.setTranslationY(_side.equals("TOP") ? -_distance : _side.equals("BOTTOM") ? _distance : 0);
if (_fade) {
_v.setAlpha(0);
}
// Alpha always ends at 1, even when _fade is false.
_v.animate().translationX(0).translationY(0).alpha(1).setDuration(_duration);
return "";
}
}

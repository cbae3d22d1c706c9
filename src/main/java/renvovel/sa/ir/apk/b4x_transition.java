/*
 * Slides a new page's root in over the current page by way of animations._anim_ziro.
 */
package renvovel.sa.ir.apk;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4x_transition {
/**
 * The new page's root is shown over the current one and slides in from _side in 200 ms.
 */
public static String  _preparetransition_slidein(BA _ba,B4XViewWrapper.XUI _xui,int _width,int _height,B4XViewWrapper _from,B4XViewWrapper _to,String _side) throws Exception{
_to.getObject().setVisibility(View.VISIBLE);
_to.getObject().bringToFront();
// The offset is the height for TOP or BOTTOM and the width otherwise, so the page starts just off
// screen.
animations._anim_ziro(_ba,_to,_side,_side.equals("TOP") || _side.equals("BOTTOM") ? _height : _width,false,200);
return "";
}
}

/*
 * Clips a view to an oval that matches its size.
 */
package renvovel.sa.ir.apk;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class setviews {
public static String  _setcircleclip(BA _ba,B4XViewWrapper _view) throws Exception{
_view.getObject().setOutlineProvider(new ViewOutlineProvider() {
@Override
public void getOutline(View view, Outline outline) {
// Read from the current size at each query, so 100x100 clips to a circle and 200x100 to an
// ellipse.
outline.setOval(0, 0, view.getWidth(), view.getHeight());
}
});
_view.getObject().setClipToOutline(true);
return "";
}
}

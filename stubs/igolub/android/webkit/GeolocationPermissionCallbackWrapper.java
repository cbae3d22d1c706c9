// Stand-in for the UltimateWebView library's GeolocationPermissionCallbackWrapper.
package igolub.android.webkit;

import android.webkit.GeolocationPermissions;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GeolocationPermissionCallbackWrapper extends AbsObjectWrapper<GeolocationPermissions.Callback> {
    public void Invoke(String origin, boolean allow, boolean retain) {
        getObject().invoke(origin, allow, retain);
    }
}

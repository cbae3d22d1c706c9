// Stand-in for the B4A runtime's RuntimePermissions: asks through the activity, which raises Activity_PermissionResult.
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public static final String PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    /** A permission already granted is answered at once, after the caller has started its Wait For. */
    public void CheckAndRequest(BA ba, String permission) {
        if (ba.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            new Handler(Looper.getMainLooper()).post(() -> ba.activityBA.raiseEvent(null, "activity_permissionresult", permission, true));
        else
            ba.activity.requestPermissions(new String[]{permission}, 1);
    }
}

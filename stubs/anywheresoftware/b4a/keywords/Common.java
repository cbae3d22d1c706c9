// Stand-in for the B4A runtime's keywords (Common): the members this app calls, on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;

    public static int DipToCurrent(int length) {
        return (int) (length * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void LogImpl(String line, String text, int color) {
        Log.i("B4A", text);
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    /** The next event of that name raised on ba resumes the sub with the event's parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
        // senderFilter is ignored here, unlike B4A, where a sender filter limits resuming to that
        // sender's event.
        ba.waitingSubs.put(event.toLowerCase(), sub);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub sub, Object returnValue) {
        sub.returnValue = returnValue;
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.activity.startActivity((Intent) intent);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        if (!((Class<?>) component).isInstance(ba.activityBA.eventsTarget)) return null;
        return ba.activityBA.raiseEvent(null, sub, argument);
    }

    /** Raises Msgbox_Result with the pressed button's DialogResponse value. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        DialogInterface.OnClickListener click = (dialog, which) -> ba.raiseEvent(null, "msgbox_result", which);
        // The icon is never shown and nothing is returned, unlike B4A, which shows it and returns
        // the dialog as a Wait For sender filter.
        new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positive, click).setNeutralButton(cancel, click).setNegativeButton(negative, click).show();
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}

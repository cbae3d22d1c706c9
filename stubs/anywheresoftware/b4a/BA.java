// Stand-in for the B4A runtime's BA: a module's events, subs found by name, Sleep and Wait For.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class BA {
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public final Activity activity;
    public final BA activityBA;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final HashMap<String, ResumableSub> waitingSubs = new HashMap<>();
    private IOnActivityResult onActivityResult;

    /** parentBA is null for the activity's own BA, whose events target is the activity. */
    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.activityBA = parentBA == null ? this : parentBA.activityBA;
        this.activity = parentBA == null ? (Activity) eventsTarget : parentBA.activity;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** A sub waiting for the event through Wait For is resumed first; a missing sub is no error. */
    public Object raiseEvent2(Object sender, boolean throwErrorIfMissingSub, String event, boolean dontCheckPaused, Object... params) {
        // throwErrorIfMissingSub and dontCheckPaused are ignored here; B4A throws for a missing
        // sub when the first one is true.
        event = event.toLowerCase();
        try {
            ResumableSub waiting = waitingSubs.remove(event);
            if (waiting != null) {
                waiting.resume(this, params);
                return null;
            }
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound) return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            return m == null ? null : m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        activityBA.onActivityResult = listener;
        activity.startActivityForResult(intent, 1);
    }

    public void onActivityResult(int resultCode, Intent data) {
        IOnActivityResult listener = onActivityResult;
        onActivityResult = null;
        if (listener != null) listener.ResultArrived(resultCode, data);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        return Arrays.asList(values).indexOf(test);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    /** A sub with Sleep or Wait For: resume runs it from its state until it waits or ends. */
    public abstract static class ResumableSub {
        public int state;
        public Object returnValue;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}

// Stand-in for the B4A runtime's B4XViewWrapper: a page's root panel and its layouts.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class B4XViewWrapper extends ConcreteViewWrapper {
    /** Inflates res/layout/(name in lower case) into this panel and binds each view with an id to the module's field _(id in lower case). */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        // B4A loads a designer .bal file; here an Android XML layout is inflated instead.
        ViewGroup panel = (ViewGroup) getObject();
        int layout = panel.getResources().getIdentifier(layoutFile.toLowerCase(), "layout", panel.getContext().getPackageName());
        bind(LayoutInflater.from(panel.getContext()).inflate(layout, panel), ba.eventsTarget);
    }

    private static void bind(View view, Object module) throws Exception {
        if (view.getId() != View.NO_ID) {
            try {
                Field f = module.getClass().getField("_" + view.getResources().getResourceEntryName(view.getId()).toLowerCase());
                f.set(module, AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance(), view));
            } catch (NoSuchFieldException notBound) {
            }
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bind(((ViewGroup) view).getChildAt(i), module);
    }

    public static class XUI {
    }
}

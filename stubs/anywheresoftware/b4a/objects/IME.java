// Stand-in for the B4A IME library: raises (EventName)_HeightChanged when the keyboard resizes the activity's content.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String EventName) {
        eventName = EventName.toLowerCase();
    }

    /** The first layout is no change; each later change of the content's height is. */
    public void AddHeightChangedEvent(BA ba) {
        ba.activity.findViewById(android.R.id.content).addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            if (oldB - oldT != 0 && b - t != oldB - oldT) ba.raiseEvent(null, eventName + "_heightchanged", b - t, oldB - oldT);
        });
    }
}

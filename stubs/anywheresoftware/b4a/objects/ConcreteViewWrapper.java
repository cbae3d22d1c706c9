// Stand-in for the B4A runtime's ConcreteViewWrapper: a view's place and size.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ConcreteViewWrapper extends AbsObjectWrapper<View> {
    public int getWidth() {
        return getObject().getWidth();
    }

    public int getHeight() {
        return getObject().getHeight();
    }

    /**
     * B4A sets an absolute top; here it is a top margin.
     */
    public void setTop(int top) {
        ((ViewGroup.MarginLayoutParams) getObject().getLayoutParams()).topMargin = top;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }
}

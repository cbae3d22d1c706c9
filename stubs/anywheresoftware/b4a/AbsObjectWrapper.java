// Stand-in for the B4A runtime's AbsObjectWrapper: holds the wrapped Android object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private Object object;

    @SuppressWarnings("unchecked")
    public T getObject() {
        // An unset object returns null here; B4A throws.
        return (T) object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <W extends AbsObjectWrapper> W ConvertToWrapper(W wrapper, Object object) {
        wrapper.setObject(object);
        return wrapper;
    }
}

// Stand-in for the B4A runtime's PanelWrapper.
package anywheresoftware.b4a.objects;

public class PanelWrapper extends ConcreteViewWrapper {
}

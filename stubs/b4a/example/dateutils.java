// Stand-in for the B4A DateUtils library: used only as a field type.
package b4a.example;

public class dateutils {
}

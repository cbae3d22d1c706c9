// Stand-in for the B4A DateUtils library, a field type only.
package b4a.example;

public class dateutils {
}

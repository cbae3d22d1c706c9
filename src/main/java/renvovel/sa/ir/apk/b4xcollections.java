package renvovel.sa.ir.apk;

/** Used only as a field type. */
public class b4xcollections {
}

/*
 * Static values read across the app: a background colour and the site's two addresses.
 */
package renvovel.sa.ir.apk;

/**
 * Process globals. Set the site's address here: _url_main is the page that the app opens, and links
 * that do not start with _url_base open outside the app.
 */
public class starter {
public static int _cs_background = 0xFFF5F5F5;
public static String _url_main = "https://example.com/";
public static String _url_base = "https://example.com";
}

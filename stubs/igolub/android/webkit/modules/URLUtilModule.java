// Stand-in for the UltimateWebView library's URLUtilModule: used only as a field type.
package igolub.android.webkit.modules;

public class URLUtilModule {
}

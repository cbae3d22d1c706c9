// Stand-in for the UltimateWebView library's URLUtilModule, a field type only.
package igolub.android.webkit.modules;

public class URLUtilModule {
}

// Stand-in for the UltimateWebView library's UltimateWebViewClientModule: used only as a field type.
package igolub.android.webkit.modules;

public class UltimateWebViewClientModule {
}

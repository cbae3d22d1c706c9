// Stand-in for the UltimateWebView library's SslErrorModule: used only as a field type.
package igolub.android.webkit.modules;

public class SslErrorModule {
}

// Stand-in for the UltimateWebView library's SslErrorModule, a field type only.
package igolub.android.webkit.modules;

public class SslErrorModule {
}

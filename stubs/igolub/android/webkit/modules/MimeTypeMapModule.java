// Stand-in for the UltimateWebView library's MimeTypeMapModule, a field type only.
package igolub.android.webkit.modules;

public class MimeTypeMapModule {
}

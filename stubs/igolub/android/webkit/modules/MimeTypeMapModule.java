// Stand-in for the UltimateWebView library's MimeTypeMapModule: used only as a field type.
package igolub.android.webkit.modules;

public class MimeTypeMapModule {
}

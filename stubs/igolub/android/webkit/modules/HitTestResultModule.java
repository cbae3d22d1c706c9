// Stand-in for the UltimateWebView library's HitTestResultModule: used only as a field type.
package igolub.android.webkit.modules;

public class HitTestResultModule {
}

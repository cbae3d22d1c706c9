// Stand-in for the UltimateWebView library's HitTestResultModule, a field type only.
package igolub.android.webkit.modules;

public class HitTestResultModule {
}

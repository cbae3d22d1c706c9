// Stand-in for the UltimateWebView library's WebSettingsModule, a field type only.
package igolub.android.webkit.modules;

public class WebSettingsModule {
}

// Stand-in for the UltimateWebView library's WebSettingsModule: used only as a field type.
package igolub.android.webkit.modules;

public class WebSettingsModule {
}

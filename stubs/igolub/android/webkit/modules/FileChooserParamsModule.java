// Stand-in for the UltimateWebView library's FileChooserParamsModule: used only as a field type.
package igolub.android.webkit.modules;

public class FileChooserParamsModule {
}

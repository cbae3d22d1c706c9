// Stand-in for the UltimateWebView library's PermissionRequestModule: used only as a field type.
package igolub.android.webkit.modules;

public class PermissionRequestModule {
}

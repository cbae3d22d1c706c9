// Stand-in for the UltimateWebView library's PermissionRequestModule, a field type only.
package igolub.android.webkit.modules;

public class PermissionRequestModule {
}

// Stand-in for the UltimateWebView library's ConsoleMessageModule: used only as a field type.
package igolub.android.webkit.modules;

public class ConsoleMessageModule {
}

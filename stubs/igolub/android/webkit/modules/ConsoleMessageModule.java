// Stand-in for the UltimateWebView library's ConsoleMessageModule, a field type only.
package igolub.android.webkit.modules;

public class ConsoleMessageModule {
}

// Stand-in for the UltimateWebView library's UltimateWebView: holds the page's WebView.
package igolub.android.webkit;

import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.WebViewWrapper;

public class UltimateWebView extends AbsObjectWrapper<WebView> {
    public void Initialize2(BA ba, String EventName, WebViewWrapper webView) {
        setObject(webView.getObject());
    }
}

// Stand-in for the B4A runtime's WebViewWrapper.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ConcreteViewWrapper {
    public void LoadUrl(String url) {
        ((WebView) getObject()).loadUrl(url);
    }

    public void LoadHtml(String html) {
        ((WebView) getObject()).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}

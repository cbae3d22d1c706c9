// Stand-in for the UltimateWebView library's UltimateWebViewClient: raises the WebView's page events.
package igolub.android.webkit;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class UltimateWebViewClient {
    public void Initialize2(BA ba, String EventName, WebView webView) {
        String event = EventName.toLowerCase();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return Boolean.TRUE.equals(ba.raiseEvent(this, event + "_overrideurl", WebResourceRequestWrapper.of(request, view.getContext())));
            }

            /** Only the page's own load gives the error; a failed image or script does not. */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame())
                    ba.raiseEvent(this, event + "_receivederror", error.getErrorCode(), error.getDescription().toString(), WebResourceRequestWrapper.of(request, view.getContext()));
            }
        });
    }
}

// Stand-in for the UltimateWebView library's CookieManagerWrapper: Android's CookieManager for the page's WebView.
package igolub.android.webkit;

import android.webkit.CookieManager;
import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("deprecation")
public class CookieManagerWrapper extends AbsObjectWrapper<WebView> {
    public void Initialize(WebView webView) {
        setObject(webView);
    }

    public void setAcceptCookies(boolean accept) {
        CookieManager.getInstance().setAcceptCookie(accept);
    }

    public void setAcceptFileSchemeCookies(boolean accept) {
        CookieManager.setAcceptFileSchemeCookies(accept);
    }

    public void setAcceptThirdPartyCookies(boolean accept) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(getObject(), accept);
    }
}

// Stand-in for the UltimateWebView library's ValueCallbackUriWrapper.
package igolub.android.webkit;

import android.net.Uri;
import android.webkit.ValueCallback;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ValueCallbackUriWrapper extends AbsObjectWrapper<ValueCallback<Uri[]>> {
}

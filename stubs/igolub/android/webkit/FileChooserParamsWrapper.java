// Stand-in for the UltimateWebView library's FileChooserParamsWrapper.
package igolub.android.webkit;

import android.webkit.WebChromeClient;

import anywheresoftware.b4a.AbsObjectWrapper;

public class FileChooserParamsWrapper extends AbsObjectWrapper<WebChromeClient.FileChooserParams> {
}

// Stand-in for the UltimateWebView library's UltimateWebChromeClient: permissions, file chooser and full-screen video.
package igolub.android.webkit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class UltimateWebChromeClient {
    private BA ba;
    private boolean fullScreenVideo;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public UltimateWebChromeClient Initialize2(BA ba, String EventName, WebView webView) {
        this.ba = ba;
        String event = EventName.toLowerCase();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                ba.raiseEvent(this, event + "_geolocationpermissionrequest", origin,
                        AbsObjectWrapper.ConvertToWrapper(new GeolocationPermissionCallbackWrapper(), callback));
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                List permissions = new List();
                permissions.Initialize();
                for (String resource : request.getResources()) {
                    if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) permissions.Add(Manifest.permission.CAMERA);
                    if (resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) permissions.Add(Manifest.permission.RECORD_AUDIO);
                }
                ba.raiseEvent(this, event + "_permissionsrequest", permissions, AbsObjectWrapper.ConvertToWrapper(new PermissionRequestWrapper(), request));
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                ba.raiseEvent(this, event + "_showfilechooser", AbsObjectWrapper.ConvertToWrapper(new ValueCallbackUriWrapper(), callback),
                        AbsObjectWrapper.ConvertToWrapper(new FileChooserParamsWrapper(), params));
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (!fullScreenVideo) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                ((ViewGroup) ba.activity.getWindow().getDecorView()).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void onHideCustomView() {
                if (customView == null) return;
                ((ViewGroup) customView.getParent()).removeView(customView);
                customView = null;
                customViewCallback.onCustomViewHidden();
            }
        });
        return this;
    }

    /** The second flag is taken but not acted on: this app passes False. */
    public void AllowFullScreenVideo(boolean allow, boolean landscape) {
        fullScreenVideo = allow;
    }

    /** Opens the chooser of the page's own intent; the picked file's Uri, or null when none is picked, goes back to the page.
     *  Camera capture into SharedFolder is not stood in: this app passes False. */
    public void ShowDefaultAppChooser(ValueCallbackUriWrapper callback, FileChooserParamsWrapper params, boolean cameraCapture, String SharedFolder) {
        ba.startActivityForResult((resultCode, data) -> callback.getObject().onReceiveValue(
                resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null),
                Intent.createChooser(params.getObject().createIntent(), null));
    }
}

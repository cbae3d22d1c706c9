/*
 * Runs the app's main B4XPages page, a full-screen WebView that loads a start address and sends
 * its browser events back into this class. When the page is created, the layout is loaded and
 * _set_page connects the web view, its client, its chrome client and its download listener under
 * the event prefix WebView_MainPage, so their events reach the _webview_mainpage_* methods. Each
 * long-running handler is a nested ResumableSub state machine. Each resume call runs cases until
 * it reaches a Sleep or WaitFor and returns, and it continues from the saved state when the timer
 * or awaited event fires. The back-press flow shares the _try_number_exit flag between the close
 * request and _trytoclose, and load errors hand off to the error page reached through b4xpages.
 */
package renvovel.sa.ir.apk;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so the framework can call subs by name. The static htSubs table is
 * filled once by reflection and shared by every instance.
 */
public class mainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
	/**
	 * Builds the BA context only on the first call. The first instance ever created loads the sub
	 * table from this class and later instances reuse it. Class globals are then set up either by
	 * direct reflection in shell mode or by raising the class_globals event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renvovel.sa.ir.apk.mainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
/**
 * Back-press state. 0 means no recent warning, and 1 means a warning was shown less than 4000 ms
 * ago. ResumableSub_TryToClose writes it and the close request reads it.
 */
public int _try_number_exit = 0;
public b4a.example.dateutils _dateutils = null;
public renvovel.sa.ir.apk.main _main = null;
public renvovel.sa.ir.apk.starter _starter = null;
public renvovel.sa.ir.apk.animations _animations = null;
public renvovel.sa.ir.apk.b4x_transition _b4x_transition = null;
public renvovel.sa.ir.apk.setviews _setviews = null;
public renvovel.sa.ir.apk.tools _tools = null;
public renvovel.sa.ir.apk.xuiviewsutils _xuiviewsutils = null;
public renvovel.sa.ir.apk.b4xpages _b4xpages = null;
public renvovel.sa.ir.apk.b4xcollections _b4xcollections = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview_mainpage = null;
public anywheresoftware.b4a.objects.RuntimePermissions _runtime_permissions = null;
public igolub.android.webkit.WebSettingsWrapper _web_settings = null;
public igolub.android.webkit.CookieManagerWrapper _cookie_manager = null;
public renvovel.sa.ir.apk.fileprovider _file_provider = null;
public igolub.android.webkit.UltimateWebView _ut_main = null;
public igolub.android.webkit.UltimateWebViewClient _ut_webviewclient = null;
public igolub.android.webkit.UltimateWebChromeClient _ut_webchromeclient = null;
public igolub.android.webkit.UltimateDownloadListener _ut_downloadlistener = null;
public igolub.android.webkit.modules.WebSettingsModule _websettings = null;
public igolub.android.webkit.modules.URLUtilModule _urlutil = null;
public igolub.android.webkit.modules.UltimateWebViewClientModule _ultimatewebviewclient = null;
public igolub.android.webkit.modules.SslErrorModule _sslerror = null;
public igolub.android.webkit.modules.PermissionRequestModule _permissionrequest = null;
public igolub.android.webkit.modules.MimeTypeMapModule _mimetypemap = null;
public igolub.android.webkit.modules.HitTestResultModule _hittestresult = null;
public igolub.android.webkit.modules.FileChooserParamsModule _filechooserparams = null;
public igolub.android.webkit.modules.ConsoleMessageModule _consolemessage = null;

/**
 * Stores the sender for the duration of the call and dispatches only B4XPAGE_CREATED directly,
 * casting its first argument to the root view. Any other name yields SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
			return _b4xpage_created((B4XViewWrapper) args[0]);
		return BA.SubDelegator.SubNotFound;
	}

/**
 * Runs the close-request state machine at once and returns it wrapped, so the caller can wait for
 * its completion value. Both of its paths complete with False rather than True.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(renvovel.sa.ir.apk.mainpage parent) {
this.parent = parent;
}
renvovel.sa.ir.apk.mainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State -1 completes the sub. State 0 only advances to the decision in state 1.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// The first back press only warns; a second one within the grace period exits
this.state = 4;
if (parent._try_number_exit==0) { 
this.state = 3;
}if (true) break;

// First press: starts the warning timer and reports False without exiting.
case 3:
this.state = 4;
parent._trytoclose();
Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

// A press while the flag is still 1 ends the whole application instead of only closing the page.
case 4:
this.state = -1;
parent._close_pagedirect();
Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }
}
/**
 * Keeps the root supplied by B4XPages and inflates the MainPage layout into it before _set_page
 * configures the web view.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("MainPage",ba);
_set_page();
return "";
}
// Event target for Wait For B4XPage_PermissionResult
public void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{
}
// Event target for Wait For Msgbox_Result
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Resets every global to a fresh, uninitialized wrapper. _root is a placeholder until
 * B4XPAGE_CREATED replaces it, and module fields such as _main or _starter are not set here.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_try_number_exit = 0;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_webview_mainpage = new anywheresoftware.b4a.objects.WebViewWrapper();
_runtime_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_web_settings = new igolub.android.webkit.WebSettingsWrapper();
_cookie_manager = new igolub.android.webkit.CookieManagerWrapper();
_file_provider = new renvovel.sa.ir.apk.fileprovider();
_ut_main = new igolub.android.webkit.UltimateWebView();
_ut_webviewclient = new igolub.android.webkit.UltimateWebViewClient();
_ut_webchromeclient = new igolub.android.webkit.UltimateWebChromeClient();
_ut_downloadlistener = new igolub.android.webkit.UltimateDownloadListener();
return "";
}
/**
 * Ends the whole process rather than closing just this page.
 */
public String  _close_pagedirect() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Pins the web view to the top and sizes it to the reported new height. For example, a new height
 * of 1200 gives a view 1200 high starting at 0, whatever the old height was.
 */
public String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
_webview_mainpage.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(0));
_webview_mainpage.setHeight(_newheight);
return "";
}
/**
 * Entry point the framework calls after construction. It returns this instance so the call can be
 * chained.
 */
public Object  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return this;
}
/**
 * Order matters here. The file provider is initialized first because the file chooser later reads
 * its shared folder. The URL is loaded last, so every setting and cookie rule is in place before
 * the first request.
 */
public String  _set_page() throws Exception{
_file_provider._initialize(ba);
// All wrappers share the event prefix WebView_MainPage, which is why their callbacks land in the
// _webview_mainpage_* methods below.
_ut_main.Initialize2(ba,"WebView_MainPage",_webview_mainpage);
_ut_webviewclient.Initialize2(ba,"WebView_MainPage",(android.webkit.WebView)(_webview_mainpage.getObject()));
// Enables full-screen video, passing the two flags as given.
_ut_webchromeclient.Initialize2(ba,"WebView_MainPage",(android.webkit.WebView)(_webview_mainpage.getObject())).AllowFullScreenVideo(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_ut_downloadlistener.Initialize2(ba,"WebView_MainPage",(android.webkit.WebView)(_webview_mainpage.getObject()));
_web_settings.Initialize((android.webkit.WebView)(_webview_mainpage.getObject()));
_web_settings.setAllowContentAccess(anywheresoftware.b4a.keywords.Common.True);
_web_settings.setAllowFileAccess(anywheresoftware.b4a.keywords.Common.True);
// File URLs can't reach other file or universal origins, while content and file access stay on.
_web_settings.setAllowFileAccessFromFileURLs(anywheresoftware.b4a.keywords.Common.False);
_web_settings.setAllowUniversalAccessFromFileURLs(anywheresoftware.b4a.keywords.Common.False);
_web_settings.setBuiltInZoomControls(anywheresoftware.b4a.keywords.Common.False);
_web_settings.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
_web_settings.setDomStorageEnabled(anywheresoftware.b4a.keywords.Common.True);
_web_settings.setJavaScriptCanOpenWindowsAutomatically(anywheresoftware.b4a.keywords.Common.True);
_web_settings.setMediaPlaybackRequiresUserGesture(anywheresoftware.b4a.keywords.Common.False);
_web_settings.setSaveFormData(anywheresoftware.b4a.keywords.Common.True);
_web_settings.setGeolocationEnabled(anywheresoftware.b4a.keywords.Common.True);
// With multiple windows off, scripts that open windows load into this same view instead of
// creating a new one.
_web_settings.setSupportMultipleWindows(anywheresoftware.b4a.keywords.Common.False);
_cookie_manager.Initialize((android.webkit.WebView)(_webview_mainpage.getObject()));
// Cookie rules go through the cookie manager, which is process-wide on Android. They also cover
// file-scheme and third-party cookies.
_cookie_manager.setAcceptCookies(anywheresoftware.b4a.keywords.Common.True);
_cookie_manager.setAcceptFileSchemeCookies(anywheresoftware.b4a.keywords.Common.True);
_cookie_manager.setAcceptThirdPartyCookies(anywheresoftware.b4a.keywords.Common.True);
// The start address comes from the starter's _url_main. A different field, _url_base, decides in
// _webview_mainpage_overrideurl which links stay inside the view.
_webview_mainpage.LoadUrl(_starter._url_main);
return "";
}
/**
 * Runs the warning sub up to its first Sleep and then returns, so the close request doesn't wait
 * out the 4 seconds.
 */
public void  _trytoclose() throws Exception{
ResumableSub_TryToClose rsub = new ResumableSub_TryToClose(this);
rsub.resume(ba, null);
}
public static class ResumableSub_TryToClose extends BA.ResumableSub {
public ResumableSub_TryToClose(renvovel.sa.ir.apk.mainpage parent) {
this.parent = parent;
}
renvovel.sa.ir.apk.mainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Set before the vibration and toast, so a second press at any point in the next 4000 ms sees 1
// and exits.
parent._try_number_exit = 1;
parent._tools._vibration(ba,200);
// Asks the main activity's Show_toss sub to display the fixed message string.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._main.getObject(),"Show_toss","\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u06a9\u0645\u0647 \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0632\u0646\u06cc\u062f!");
// Suspends here. After 4000 ms the framework resumes in state 1, which clears the flag so the next
// press only warns again.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,4000);
this.state = 1;
return;
case 1:
this.state = -1;
parent._try_number_exit = 0;
 if (true) break;

            }
        }
    }
}
/**
 * Runs the geolocation prompt as a resumable sub, so the WebView event handler returns at once.
 * The callback is answered later, when the dialog and permission results arrive.
 */
public void  _webview_mainpage_geolocationpermissionrequest(String _origin,igolub.android.webkit.GeolocationPermissionCallbackWrapper _callback) throws Exception{
ResumableSub_WebView_MainPage_GeolocationPermissionRequest rsub = new ResumableSub_WebView_MainPage_GeolocationPermissionRequest(this,_origin,_callback);
rsub.resume(ba, null);
}
public static class ResumableSub_WebView_MainPage_GeolocationPermissionRequest extends BA.ResumableSub {
public ResumableSub_WebView_MainPage_GeolocationPermissionRequest(renvovel.sa.ir.apk.mainpage parent,String _origin,igolub.android.webkit.GeolocationPermissionCallbackWrapper _callback) {
this.parent = parent;
this._origin = _origin;
this._callback = _callback;
}
renvovel.sa.ir.apk.mainpage parent;
String _origin;
igolub.android.webkit.GeolocationPermissionCallbackWrapper _callback;
/**
 * Button code delivered by Msgbox_Result, compared against DialogResponse values.
 */
int _mresult = 0;
anywheresoftware.b4a.objects.collections.List _requestedruntimepermissions = null;
String _permission = "";
boolean _result = false;
BA.IterableList group17;
int index17;
int groupLen17;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Shows a three-button dialog with no icon that can't be dismissed by touching outside it, then
// suspends until Msgbox_Result delivers the chosen button.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0648\u0628 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u062c\u0627\u0632\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u062f\u0627\u0631\u062f."),BA.ObjectToCharSequence("\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062c\u0627\u0632\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc"),"\u0627\u062c\u0627\u0632\u0647 \u062f\u0627\u0626\u0645","\u0627\u062c\u0627\u0632\u0647 \u06cc\u06a9\u200c\u0628\u0627\u0631","\u0631\u062f \u06a9\u0631\u062f\u0646",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), anywheresoftware.b4a.keywords.Common.Null),ba,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 20;
return;
case 20:
this.state = 1;
_mresult = (Integer) result[0];
;
if (true) break;

case 1:
// Positive grants permanently, cancel grants once, negative denies
this.state = 19;
if (_mresult==DialogResponse.CANCEL || _mresult==DialogResponse.POSITIVE) {
this.state = 3;
}else {
this.state = 18;
}if (true) break;

case 3:
this.state = 4;
// Fine and coarse location are requested in that order, and both must be granted for the page to
// get access.
_requestedruntimepermissions = new anywheresoftware.b4a.objects.collections.List();
_requestedruntimepermissions.Initialize();
_requestedruntimepermissions.Add(parent._runtime_permissions.PERMISSION_ACCESS_FINE_LOCATION);
_requestedruntimepermissions.Add(parent._runtime_permissions.PERMISSION_ACCESS_COARSE_LOCATION);
if (true) break;

case 4:
this.state = 11;
group17 = _requestedruntimepermissions;
index17 = 0;
groupLen17 = group17.getSize();
this.state = 21;
if (true) break;

case 21:
this.state = 11;
// Loop head. While the index is below the list size, the next permission is read and requested.
// Once the index passes the end, control falls to state 11 to answer the page.
if (index17 < groupLen17) {
this.state = 6;
_permission = BA.ObjectToString(group17.Get(index17));
}
if (true) break;

case 22:
this.state = 21;
index17 = index17 + 1 ;
if (true) break;

case 6:
this.state = 7;
parent._runtime_permissions.CheckAndRequest(ba,_permission);
// Suspends until B4XPage_PermissionResult arrives with the permission name and whether it was
// granted.
anywheresoftware.b4a.keywords.Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 23;
return;
case 23:
this.state = 7;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 7:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

// One refusal ends the sub. The page is denied and the remaining permission is never requested: if
// fine location is refused, coarse is never asked.
case 9:
this.state = 10;
_callback.Invoke(_origin,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return;

case 10:
this.state = 22;
;
 if (true) break;

case 11:
this.state = 16;
// Reached only when both runtime permissions were granted. The dialog choice then decides whether
// the grant is retained.
if (_mresult==DialogResponse.POSITIVE) {
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_callback.Invoke(_origin,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = 16;
_callback.Invoke(_origin,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 16:
this.state = 19;
;
 if (true) break;

case 18:
this.state = 19;
// A negative choice skips the runtime permission requests entirely.
_callback.Invoke(_origin,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 19:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Returns True when this code handles the link itself and False to let the WebView load it. The
 * checks run in order, so tel: links are opened through a VIEW intent before the base-URL test.
 * For example, a link outside _url_base opens in an outside app, while a link under it stays in
 * the view.
 */
public boolean  _webview_mainpage_overrideurl(igolub.android.webkit.WebResourceRequestWrapper _request) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
if (_request.getUrl().startsWith("tel:")) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_request.getUrl());
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_i.getObject());
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_request.HasExternalAppIntent()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_request.getExternalAppIntent().getObject());
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_request.getUrl().startsWith(_starter._url_base)==anywheresoftware.b4a.keywords.Common.False) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_request.getUrl());
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_i.getObject());
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
} catch (Exception e) {
// Any exception while launching still returns True, so the view doesn't try to load that link.
return anywheresoftware.b4a.keywords.Common.True;
}
return false;
}
/**
 * Page-finished events are accepted and ignored.
 */
public String  _webview_mainpage_pagefinished(String _url) throws Exception{
return "";
}
/**
 * Answers a web page's request for device resources after checking, one at a time, each runtime
 * permission the request lists.
 */
public void  _webview_mainpage_permissionsrequest(anywheresoftware.b4a.objects.collections.List _requestedruntimepermissions,igolub.android.webkit.PermissionRequestWrapper _request) throws Exception{
ResumableSub_WebView_MainPage_PermissionsRequest rsub = new ResumableSub_WebView_MainPage_PermissionsRequest(this,_requestedruntimepermissions,_request);
rsub.resume(ba, null);
}
public static class ResumableSub_WebView_MainPage_PermissionsRequest extends BA.ResumableSub {
public ResumableSub_WebView_MainPage_PermissionsRequest(renvovel.sa.ir.apk.mainpage parent,anywheresoftware.b4a.objects.collections.List _requestedruntimepermissions,igolub.android.webkit.PermissionRequestWrapper _request) {
this.parent = parent;
this._requestedruntimepermissions = _requestedruntimepermissions;
this._request = _request;
}
renvovel.sa.ir.apk.mainpage parent;
anywheresoftware.b4a.objects.collections.List _requestedruntimepermissions;
igolub.android.webkit.PermissionRequestWrapper _request;
String _permission = "";
boolean _result = false;
BA.IterableList group1;
int index1;
int groupLen1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
group1 = _requestedruntimepermissions;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 9;
if (true) break;

case 9:
this.state = 8;
// With an empty list the loop ends at once, and the request is granted without any prompt.
if (index1 < groupLen1) {
this.state = 3;
_permission = BA.ObjectToString(group1.Get(index1));
}
if (true) break;

case 10:
this.state = 9;
index1 = index1 + 1 ;
if (true) break;

case 3:
this.state = 4;
// Logs each permission name before requesting it.
anywheresoftware.b4a.keywords.Common.LogImpl("839780354",_permission,0);
parent._runtime_permissions.CheckAndRequest(ba,_permission);
anywheresoftware.b4a.keywords.Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
;
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The first denied permission denies the whole request and ends the sub without asking for the
// rest.
_request.Deny();
if (true) return ;
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 8:
this.state = -1;
;
// Reached only when every permission was granted. It grants exactly the resources the page asked
// for.
_request.Grant(_request.getResources());
if (true) break;

            }
        }
    }
}
/**
 * Replaces the failed page with an error screen. It runs as a resumable sub so its pauses don't
 * hold up the WebView callback.
 */
public void  _webview_mainpage_receivederror(int _errorcode,String _description,igolub.android.webkit.WebResourceRequestWrapper _failingrequest) throws Exception{
ResumableSub_WebView_MainPage_ReceivedError rsub = new ResumableSub_WebView_MainPage_ReceivedError(this,_errorcode,_description,_failingrequest);
rsub.resume(ba, null);
}
public static class ResumableSub_WebView_MainPage_ReceivedError extends BA.ResumableSub {
public ResumableSub_WebView_MainPage_ReceivedError(renvovel.sa.ir.apk.mainpage parent,int _errorcode,String _description,igolub.android.webkit.WebResourceRequestWrapper _failingrequest) {
this.parent = parent;
this._errorcode = _errorcode;
this._description = _description;
this._failingrequest = _failingrequest;
}
renvovel.sa.ir.apk.mainpage parent;
int _errorcode;
String _description;
igolub.android.webkit.WebResourceRequestWrapper _failingrequest;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Blanks the view first, so the failed content isn't left showing behind the error screen.
parent._webview_mainpage.LoadHtml("<html><body></body></html>");
if (true) break;

case 1:
// A failed host lookup is shown as a connection problem
this.state = 6;
// switchObjectToInt returns the index of the matching value, so 0 means the code equals
// ERROR_HOST_LOOKUP. Every other code gets the generic message.
if (BA.switchObjectToInt(_errorcode,android.webkit.WebViewClient.ERROR_HOST_LOOKUP) == 0) {
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The error page is reached through the main page registered in b4xpages. It receives the fixed
// message, the WebView description and the failing URL.
parent._b4xpages._mainpage(ba)._error_page._setinfo_page("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",_description,_failingrequest.getUrl());
 if (true) break;

case 5:
this.state = 6;
parent._b4xpages._mainpage(ba)._error_page._setinfo_page("\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647 \u0627\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a.",_description,_failingrequest.getUrl());
 if (true) break;

case 6:
this.state = -1;
// Waits 1000 ms, then vibrates for 500 ms and prepares a slide-in of the error page's root from
// the top, sized to this page's root.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,1000);
this.state = 7;
return;
case 7:
this.state = -1;
parent._tools._vibration(ba,500);
parent._b4x_transition._preparetransition_slidein(ba,parent._xui,parent._root.getWidth(),parent._root.getHeight(),parent._root,parent._b4xpages._mainpage(ba)._error_page._root,"TOP");
// Error_Page is shown 200 ms after the transition is prepared.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,200);
this.state = 8;
return;
case 8:
this.state = -1;
parent._b4xpages._showpage(ba,"Error_Page");
if (true) break;

            }
        }
    }
}
/**
 * Completion and start events are accepted and ignored; only initialization acts.
 */
public String  _webview_mainpage_filedownloadcompleted(boolean _successful,igolub.android.webkit.DownloadProperties _props) throws Exception{
return "";
}
public String  _webview_mainpage_filedownloadinitialized(igolub.android.webkit.DownloadProperties _props) throws Exception{
// Starts every download as soon as it is initialized, with no confirmation, passing the two flags
// as given.
_ut_downloadlistener.StartFileDownload(_props,"","",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _webview_mainpage_filedownloadstarted(igolub.android.webkit.DownloadProperties _props) throws Exception{
return "";
}
public String  _webview_mainpage_showfilechooser(igolub.android.webkit.ValueCallbackUriWrapper _valuecallback,igolub.android.webkit.FileChooserParamsWrapper _parameters) throws Exception{
// Hands the request to the default chooser app and passes the file provider's shared folder along
// with the page's value callback and parameters.
_ut_webchromeclient.ShowDefaultAppChooser(_valuecallback,_parameters,anywheresoftware.b4a.keywords.Common.False,_file_provider._sharedfolder);
return "";
}
}

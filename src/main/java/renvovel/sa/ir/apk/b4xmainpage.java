/*
 * Runs the splash page shown as the app's first page. _initialize must come first: innerInitialize
 * creates the BA context and runs _class_globals, which allocates the root, the page objects and
 * the splash views, and then the two child pages are initialized. When the pages framework
 * delivers B4XPAGE_CREATED through callSub, _b4xpage_created loads the "SplashPage" layout, clips
 * the logo to a circle and sets the bar colours by SDK level. It then starts a resumable state
 * machine that animates the splash views, registers Main_Page and Error_Page, slides the main page
 * in and finally shows Main_Page in place of the splash.
 */
package renvovel.sa.ir.apk;

import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import igolub.android.webkit.modules.ConsoleMessageModule;
import igolub.android.webkit.modules.FileChooserParamsModule;
import igolub.android.webkit.modules.HitTestResultModule;
import igolub.android.webkit.modules.MimeTypeMapModule;
import igolub.android.webkit.modules.PermissionRequestModule;
import igolub.android.webkit.modules.SslErrorModule;
import igolub.android.webkit.modules.URLUtilModule;
import igolub.android.webkit.modules.UltimateWebViewClientModule;
import igolub.android.webkit.modules.WebSettingsModule;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it: the first instance fills it by reflection over this
     * class and later instances hand the cached map to their BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public mainpage _main_page = null;
    public errorpage _error_page = null;
    public B4XViewWrapper.XUI _xui = null;
    public PanelWrapper _pnllogo_app_sp = null;
    public LabelWrapper _lbl_title_sp = null;
    public LabelWrapper _lbl_subtitle_sp = null;
    public WebSettingsModule _websettings = null;
    public URLUtilModule _urlutil = null;
    public UltimateWebViewClientModule _ultimatewebviewclient = null;
    public SslErrorModule _sslerror = null;
    public PermissionRequestModule _permissionrequest = null;
    public MimeTypeMapModule _mimetypemap = null;
    public HitTestResultModule _hittestresult = null;
    public FileChooserParamsModule _filechooserparams = null;
    public ConsoleMessageModule _consolemessage = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public animations _animations = null;
    public b4x_transition _b4x_transition = null;
    public setviews _setviews = null;
    public tools _tools = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;

    /**
     * The BA is built only on the first call for an instance. The globals step runs on every call,
     * either by a direct reflective call in shell mode or by raising class_globals, and each run
     * replaces the wrappers assigned in _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renvovel.sa.ir.apk.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Each case sets state to -1, does its work, calls Sleep, stores the next state and returns; the
 * scheduled resume re-enters the loop at that state. With the delays 300 + 300 + 1000 + 200,
 * Main_Page is shown about 1800 ms after the sequence starts.
 */
public static class ResumableSub_Set_Animation_Page extends BA.ResumableSub {
public ResumableSub_Set_Animation_Page(renvovel.sa.ir.apk.b4xmainpage parent) {
this.parent = parent;
}
renvovel.sa.ir.apk.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // splash animation sequence, each state resumes after the previous Sleep
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
// The logo moves from the TOP with a 20 dip offset over 300 ms; the Sleep of the same length lets
// it finish before the titles move.
parent._animations._anim_ziro(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent._pnllogo_app_sp.getObject()),"TOP",parent.__c.DipToCurrent(20),true,300);
parent.__c.Sleep(ba,this,300);
this.state = 1;
return;
case 1:
this.state = -1;
parent._animations._anim_ziro(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent._lbl_title_sp.getObject()),"TOP",parent.__c.DipToCurrent(10),true,300);
parent._animations._anim_ziro(ba,AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent._lbl_subtitle_sp.getObject()),"TOP",parent.__c.DipToCurrent(10),true,300);
parent.__c.Sleep(ba,this,300);
this.state = 2;
return;
case 2:
this.state = -1;
// Both pages are added and created before the transition step, because the next state reads the
// main page's _root to build the slide-in.
parent._b4xpages._addpageandcreate(ba,"Main_Page",parent._main_page);
parent._b4xpages._addpageandcreate(ba,"Error_Page",parent._error_page);
parent.__c.Sleep(ba,this,1000);
this.state = 3;
return;
case 3:
this.state = -1;
parent._b4x_transition._preparetransition_slidein(ba,parent._xui,parent._root.getWidth(),parent._root.getHeight(),parent._root,parent._b4xpages._mainpage(ba)._main_page._root,"TOP");
parent.__c.Sleep(ba,this,200);
this.state = 4;
return;
case 4:
this.state = -1;
parent._b4xpages._showpageandremovepreviouspages(ba,"Main_Page");
// Leaves the switch with state still at -1, so the loop's next pass hits case -1 and the resumable
// sub ends.
if (true) break;

            }
        }
    }
}

    public b4xmainpage() {}
    public String _class_globals() throws Exception{
_root = new B4XViewWrapper();
_main_page = new mainpage();
_error_page = new errorpage();
_xui = new B4XViewWrapper.XUI();
_pnllogo_app_sp = new PanelWrapper();
_lbl_title_sp = new LabelWrapper();
_lbl_subtitle_sp = new LabelWrapper();
return "";
}
/**
 * The manager's event logging is turned on and its transition duration set to 0, so page changes
 * are not animated by the manager; the slide-in prepared in state 3 handles it instead.
 */
public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
b4xpages._getmanager(ba)._logevents = true;
b4xpages._getmanager(ba)._transitionanimationduration = 0;
_main_page._initialize(ba);
_error_page._initialize(ba);
return "";
}
/**
 * The root passed in is stored before the layout loads, because the animation sequence later reads
 * its width, height and view.
 */
public String _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root1.LoadLayout("SplashPage",ba);
setviews._setcircleclip(ba,AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnllogo_app_sp.getObject()));
// UPSIDE_DOWN_CAKE is API 34. Up to and including that level, the status and navigation bars take
// starter._cs_background; above it, only the bar icon colour is set.
if (Phone.getSdkVersion()<=Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { 
_set_theme();
 }else {
tools._seticonbarscolor(ba,Common.True);
 };
// Returns once state 0 reaches its first Sleep, so _b4xpage_created finishes while the rest of the
// sequence runs later.
_set_animation_page();
return "";
}
public void _set_animation_page() throws Exception{
ResumableSub_Set_Animation_Page rsub = new ResumableSub_Set_Animation_Page(this);
// A null result is passed because state 0 reads none; this first call runs state 0 straight away.
rsub.resume(ba, null);
}
public String _set_theme() throws Exception{
tools._setstatusbarcolor(ba,starter._cs_background);
tools._setnavigationbarcolor(ba,starter._cs_background);
tools._seticonbarscolor(ba,Common.True);
return "";
}

/**
 * The sender is stored before dispatch. Only B4XPAGE_CREATED is routed, with args[0] cast to the
 * new root; any other name yields SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Hands an activity's lifecycle, key, menu, resize and permission events to the pages manager that
 * b4xpages._getmanager returns for the activity's BA. Each handler looks the manager up again on
 * every call, using getActivityBA() rather than the instance's own ba. It then calls the matching
 * manager method and passes back only the key-press result. The class holds no page state of its
 * own. _initialize only sets up the BA context, and the empty _class_globals means that step
 * changes nothing here. callSub routes no name and returns SubNotFound for every sub.
 */
package renvovel.sa.ir.apk;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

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

public class b4xpagesdelegator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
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
     * Builds the BA once per instance and fills the shared static method map on first use. In
     * shell mode _class_globals is called by reflection; otherwise the class_globals event is
     * raised. Both paths end in the empty _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renvovel.sa.ir.apk.b4xpagesdelegator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4xpagesdelegator.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public b4xpagesdelegator() {}
    public String _activity_actionbarhomeclick() throws Exception{
renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._activity_actionbarhomeclick();
		return "";
    }
    /**
     * The manager's boolean goes back to the caller unchanged, so the manager alone decides
     * whether the key is treated as handled.
     */
    public boolean _activity_keypress(int _keycode) throws Exception{
return renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._activity_keypress(_keycode);
    }
    public String _activity_pause() throws Exception{
renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._activity_pause();
		return "";
    }
    public String _activity_permissionresult(java.lang.String _permission,boolean _result) throws Exception{
// The manager is fetched twice: once to find the top page and once to raise the event.
// B4XPage_PermissionResult, with the permission name and the granted flag, goes to whichever page
// is on top when the result arrives.
renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._raiseevent(renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._gettoppage(), "B4XPage_PermissionResult",new Object[]{_permission,_result});
		return "";
    }
    public String _activity_resume() throws Exception{
renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._activity_resume();
		return "";
    }
    public String _class_globals() throws Exception{
		return "";
    }
    /**
     * The menu is passed on as an untyped Object; the manager's _createmenu works out how to use
     * it.
     */
    public String _create_menu(Object _menu) throws Exception{
renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._createmenu(_menu);
		return "";
    }
    public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
		return "";
    }
    /**
     * Width and height are forwarded as doubles exactly as received, with no conversion.
     */
    public String _mainform_resize(double _width,double _height) throws Exception{
renvovel.sa.ir.apk.b4xpages._getmanager(getActivityBA())._mainform_resize(_width, _height);
		return "";
    }
/**
 * The sender is recorded even though no name matches, so any name, including known lifecycle
 * names, returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * A page that loads the ErrorPage layout into its root and writes a message, a description and a
 * URL into three labels. _initialize builds its BA and raises class_globals, which makes fresh
 * wrappers; the manager then raises B4XPage_Created, and _setinfo_page fills the labels.
 */
package renvovel.sa.ir.apk;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class errorpage extends B4AClass.ImplB4AClass {
    /**
     * Shared by all instances: the first one loads the subs by reflection, and later ones reuse
     * the map.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renvovel.sa.ir.apk.errorpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Raised on every call, so initializing again replaces the label wrappers.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public B4XViewWrapper _root = null;
public LabelWrapper _lbl_message_ep = null;
public LabelWrapper _lbl_description_ep = null;
public LabelWrapper _lbl_url_ep = null;

public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_lbl_message_ep = new LabelWrapper();
_lbl_description_ep = new LabelWrapper();
_lbl_url_ep = new LabelWrapper();
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("ErrorPage",ba);
return "";
}
public String  _setinfo_page(String _message,String _description,String _url) throws Exception{
_lbl_message_ep.setText(BA.ObjectToCharSequence(_message));
_lbl_description_ep.setText(BA.ObjectToCharSequence(_description));
_lbl_url_ep.setText(BA.ObjectToCharSequence(_url));
return "";
}
}

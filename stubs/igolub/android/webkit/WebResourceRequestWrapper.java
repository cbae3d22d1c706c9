// Stand-in for the UltimateWebView library's WebResourceRequestWrapper.
package igolub.android.webkit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;

public class WebResourceRequestWrapper extends AbsObjectWrapper<WebResourceRequest> {
    private Context context;

    static WebResourceRequestWrapper of(WebResourceRequest request, Context context) {
        WebResourceRequestWrapper w = AbsObjectWrapper.ConvertToWrapper(new WebResourceRequestWrapper(), request);
        w.context = context;
        return w;
    }

    public String getUrl() {
        return getObject().getUrl().toString();
    }

    public boolean HasExternalAppIntent() throws Exception {
        return getExternalAppIntent() != null;
    }

    /** An intent: URI, or a VIEW intent that another installed app claims for this link's host (a browser claims none). */
    public IntentWrapper getExternalAppIntent() throws Exception {
        boolean intentUri = getUrl().startsWith("intent:");
        Intent intent = intentUri ? Intent.parseUri(getUrl(), Intent.URI_INTENT_SCHEME) : new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl()));
        boolean claimed = intentUri;
        for (ResolveInfo r : context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER))
            claimed |= r.filter != null && r.filter.countDataAuthorities() > 0 && !r.activityInfo.packageName.equals(context.getPackageName());
        return claimed ? AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), intent) : null;
    }
}

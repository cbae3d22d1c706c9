/*
 * Robolectric tests that start main as Android would and drive it through back presses, WebView
 * client and chrome client callbacks, permission and activity results, and layout changes. Time
 * passes only through idle, so splash timing, the back-exit window and the error-page delay are
 * checked by moving the clock in fixed steps. Results are read from the manager's stack, the main
 * page's fields and Robolectric's shadows.
 */
package renvovel.sa.ir.apk;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Each job from main's start, as a phone runs it; the page's events come through the WebView's clients. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private main activity;
    private WebView webView;

    /**
     * Builds main through create, start, resume and visible, then runs 1800 ms of queued work so
     * the splash has handed over to Main_Page before the WebView is looked up.
     */
    private void start() {
        activity = Robolectric.buildActivity(main.class).setup().get();
        idle(1800);
        webView = activity.findViewById(R.id.WebView_MainPage);
    }

    /**
     * Advances the paused main looper's clock and runs every task posted or delayed up to that
     * time.
     */
    private static void idle(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /**
     * Returns the last entry of the manager's stack, which is the visible page.
     */
    private static String topPage() {
        List<String> stack = b4xpages._manager._stack;
        return stack.get(stack.size() - 1);
    }

    private void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private WebChromeClient chrome() {
        return shadowOf(webView).getWebChromeClient();
    }

    private long vibrated() {
        return shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds();
    }

    /**
     * The proxy answers getUrl with the given URI and isForMainFrame with true; every other call
     * gets Boolean false, so only boolean methods may be used on it.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(AppTest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : method.getName().equals("isForMainFrame"));
    }

    /**
     * Before any idle the splash is on top with its title and a clipped logo; after 1800 ms only
     * Main_Page remains on the stack and the status bar has dark icons.
     */
    @Test
    public void splashSlidesIntoTheMainPage() throws Exception {
        activity = Robolectric.buildActivity(main.class).setup().get();
        assertEquals("MainPage", topPage());
        b4xmainpage splash = b4xpages._mainpage(null);
        assertSame(activity.findViewById(R.id.lbl_Title_SP), splash._lbl_title_sp.getObject());
        assertTrue(splash._pnllogo_app_sp.getObject().getClipToOutline());
        idle(1800);
        assertEquals(List.of("Main_Page"), b4xpages._manager._stack);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    /**
     * Back with only MainPage on the stack closes the last page, which finishes the activity.
     */
    @Test
    public void backOnTheSplashEndsTheApp() {
        activity = Robolectric.buildActivity(main.class).setup().get();
        back();
        assertTrue(activity.isFinishing());
    }

    /**
     * The site at starter._url_main loads with scripts, DOM storage, geolocation and cookies
     * turned on.
     */
    @Test
    public void mainPageLoadsTheSite() {
        start();
        assertEquals(starter._url_main, shadowOf(webView).getLastLoadedUrl());
        RoboWebSettings settings = (RoboWebSettings) webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getGeolocationEnabled());
        assertTrue(CookieManager.getInstance().acceptCookie());
    }

    /**
     * True means the WebViewClient handled the link itself instead of loading it in the WebView.
     */
    private boolean overrides(String url) {
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(url));
    }

    @Test
    public void linksStayInTheSiteOrOpenOutside() {
        start();
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.app";
        app.filter = new IntentFilter();
        app.filter.addDataAuthority("example.com", null);
        // An installed app now resolves this site URL, so it opens outside even though it starts
        // with _url_base.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/app")), app);
        // A phone number, another host and the app-handled site link each start an activity with
        // that URL.
        for (String url : new String[]{"tel:123", "https://other.org/", "https://example.com/app"}) {
            assertTrue(overrides(url));
            assertEquals(url, shadowOf(activity).getNextStartedActivity().getDataString());
        }
        // A plain site page stays in the WebView and starts nothing.
        assertFalse(overrides("https://example.com/page"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(overrides("intent://x#Intent;scheme=app;end"));
        assertEquals("app://x", shadowOf(activity).getNextStartedActivity().getDataString());
        // From here, a start with no matching activity throws ActivityNotFoundException, so the
        // next check passes only if an unhandled scheme is still reported as handled and no error
        // escapes.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(overrides("app://x"));
    }

    /**
     * Two error codes, each with its own message opening, run the same path twice to show that it
     * repeats.
     */
    @Test
    public void loadErrorShowsTheErrorPageUntilBack() throws Exception {
        start();
        errorpage page = b4xpages._mainpage(null)._error_page;
        String[] messageStarts = {"\u0644\u0637\u0641\u0627", "\u062e\u0637\u0627"};
        int[] codes = {-2, -8};
        for (int i = 0; i < codes.length; i++) {
            int code = codes[i];
            shadowOf(webView).getWebViewClient().onReceivedError(webView, request("https://example.com/x"), new WebResourceError() {
                public int getErrorCode() { return code; }
                public CharSequence getDescription() { return "failed " + code; }
            });
            // The failed page is replaced at once with an empty document.
            assertEquals("<html><body></body></html>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
            // After 1200 ms the error page is on top, the phone has vibrated for 500 ms, and the
            // labels show the message, the error's description and the failed URL.
            idle(1200);
            assertEquals("Error_Page", topPage());
            assertEquals(500, vibrated());
            assertTrue(((TextView) page._lbl_message_ep.getObject()).getText().toString().startsWith(messageStarts[i]));
            assertEquals("failed " + code, ((TextView) page._lbl_description_ep.getObject()).getText().toString());
            assertEquals("https://example.com/x", ((TextView) page._lbl_url_ep.getObject()).getText().toString());
            // Back closes the error page and returns to Main_Page.
            back();
            assertEquals("Main_Page", topPage());
        }
    }

    /**
     * The first back vibrates for 200 ms and shows a warning toast. A back 4000 ms later only
     * warns again, but a back 3900 ms after that warning kills the process, so the exit window
     * ends between 3900 and 4000 ms.
     */
    @Test
    public void backWarnsThenExitsWithinFourSeconds() {
        start();
        back();
        assertEquals(200, vibrated());
        assertEquals(1, ShadowToast.shownToastCount());
        idle(4000);
        back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        idle(3900);
        back();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Opens the site's location prompt, clicks the given button and runs 10 ms of queued work. It
     * returns the callback's allow and retain values, or an empty list if the callback never ran.
     */
    private List<Boolean> askLocation(int button) {
        List<Boolean> answer = new ArrayList<>();
        chrome().onGeolocationPermissionsShowPrompt("https://example.com", (origin, allow, retain) -> answer.addAll(List.of(allow, retain)));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(10);
        return answer;
    }

    @Test
    public void locationIsGrantedAlwaysOnceOrDenied() {
        start();
        // Deny answers false, false without asking Android for a permission.
        assertEquals(List.of(false, false), askLocation(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Allow without the permission asks for fine location; a denied result then answers false,
        // false.
        List<Boolean> refused = askLocation(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(1, new String[]{ACCESS_FINE_LOCATION}, new int[]{PERMISSION_DENIED});
        assertEquals(List.of(false, false), refused);
        // With both location permissions granted, the positive button allows and retains, and the
        // neutral one allows once.
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        assertEquals(List.of(true, true), askLocation(DialogInterface.BUTTON_POSITIVE));
        assertEquals(List.of(true, false), askLocation(DialogInterface.BUTTON_NEUTRAL));
    }

    /**
     * The page asks for camera and microphone, but only CAMERA is requested from Android. A denied
     * result denies the page, and once both permissions are granted the request is granted with
     * its own resources array.
     */
    @Test
    public void cameraAndMicrophoneAreGrantedOnlyWhenAllowed() {
        start();
        String[] resources = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        List<Object> answers = new ArrayList<>();
        PermissionRequest request = new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(starter._url_main); }
            public String[] getResources() { return resources; }
            public void grant(String[] granted) { answers.add(granted); }
            public void deny() { answers.add("denied"); }
        };
        chrome().onPermissionRequest(request);
        activity.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{PERMISSION_DENIED});
        assertEquals(List.of("denied"), answers);
        assertArrayEquals(new String[]{CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answers.clear();
        shadowOf(activity.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO);
        chrome().onPermissionRequest(request);
        idle(10);
        assertSame(resources, answers.get(0));
    }

    /**
     * Each download start enqueues one DownloadManager request for its URL, in order.
     */
    @Test
    public void downloadsGoToTheDownloadManager() {
        start();
        String[] urls = {"https://example.com/a.pdf", "https://example.com/b.zip"};
        for (String url : urls) shadowOf(webView).getDownloadListener().onDownloadStart(url, "agent", "", "application/octet-stream", 10);
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(2, shadowOf(downloads).getRequestCount());
        for (int i = 0; i < urls.length; i++) assertEquals(urls[i], shadowOf(shadowOf(downloads).getRequest(i)).getUri().toString());
    }

    /**
     * The chooser is opened for a result, and each result comes back through
     * main.onActivityResult. Picking a file delivers its URI and cancelling delivers null, and
     * fileprovider's shared folder exists afterward.
     */
    @Test
    public void pickedFileReachesThePageAndCancelGivesNull() throws Exception {
        start();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };
        Uri file = Uri.parse("content://files/1");
        List<Uri> picked = new ArrayList<>();
        for (Intent result : new Intent[]{new Intent().setData(file), null}) {
            assertTrue(chrome().onShowFileChooser(webView, uris -> picked.add(uris == null ? null : uris[0]), params));
            Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(chooser, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        }
        assertEquals(Arrays.asList(file, null), picked);
        assertTrue(new File(b4xpages._mainpage(null)._main_page._file_provider._sharedfolder).isDirectory());
    }

    /**
     * Laying out the content 200 px tall changes its size, which raises mainform_resize and fits
     * the WebView to that height.
     */
    @Test
    public void keyboardFitsTheWebViewAboveIt() {
        start();
        View content = activity.findViewById(android.R.id.content);
        content.layout(content.getLeft(), content.getTop(), content.getRight(), content.getTop() + 200);
        assertEquals(200, webView.getLayoutParams().height);
    }

    /**
     * A full-screen video view is added to the decor view at full width; hiding it removes the
     * view and runs its end callback.
     */
    @Test
    public void fullScreenVideoCoversTheScreenUntilItEnds() {
        start();
        View video = new View(activity);
        boolean[] ended = {false};
        chrome().onShowCustomView(video, () -> ended[0] = true);
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.getLayoutParams().width);
        chrome().onHideCustomView();
        assertNull(video.getParent());
        assertTrue(ended[0]);
    }
}

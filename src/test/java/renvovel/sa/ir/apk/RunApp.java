/*
 * Boots main under Robolectric with native graphics and lets 3 s of queued work run. It then
 * prints the top page id and the WebView's last loaded URL, and saves a picture of the screen.
 */
package renvovel.sa.ir.apk;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a phone would (mvn -B -q test -Dtest=RunApp); Robolectric is its host. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        b4xpagesmanager manager = b4xpages._getmanager(activity.activityBA);
        System.out.println("Top page: " + manager._stack.get(manager._stack.size() - 1));
        System.out.println("Loaded: " + shadowOf((WebView) b4xpages._mainpage(activity.activityBA)._main_page._webview_mainpage.getObject()).getLastLoadedUrl());
        View screen = activity.getWindow().getDecorView();
        // The decor view is drawn into a bitmap of its own size; the NATIVE graphics mode lets
        // this drawing render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist, as it does
        // under a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

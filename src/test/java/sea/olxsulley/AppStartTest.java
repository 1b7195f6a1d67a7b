/*
 * Starts the app as a launcher tap would, against an in-process ApiServer, and reports what the
 * first screen shows. The server starts once for the class and its url goes into the
 * olx.api.endpoint property before the application builds its injector; the test then gives the
 * device an id, builds the injector, resolves the launcher activity from the manifest, pumps the
 * main looper while background work finishes, lists the window's texts and draws it into a PNG.
 */
package sea.olxsulley;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/**
 * The app's start (README: "Start"): the stand-in API server, then the application and the
 * manifest's launcher activity as a phone starts them. Prints the texts on the screen and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; url() then gives the one it got.
        server = new ApiServer().start(0);
        System.setProperty("olx.api.endpoint", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startsTheLauncherActivityAndShowsItsTexts() throws Exception {
        OlxIdApplication application = (OlxIdApplication) RuntimeEnvironment.getApplication();
        // A phone has a device id, which the app's device token is made from.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Runs after the device id is written, so the injector is built while that id is set.
        application.initInjector();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // About two seconds of sleeps, each after a looper idle, let results from background
        // threads be posted and then run; the last idle runs what arrived during the final sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Started " + launcher.getName() + "; on the screen:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        saveScreenshot(screen, new File("target/start-screen.png"));
        // Passes as long as at least one visible, non-empty text is on the screen.
        assertFalse(texts.isEmpty());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with all its children, so gone and invisible texts
        // are not listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void saveScreenshot(View screen, File file) throws Exception {
        // The window is measured and laid out at a fixed 1080 by 1920 pixels and drawn into a
        // bitmap of the same size, whatever the emulated display is.
        int width = 1080;
        int height = 1920;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Creates the target folder when it is missing, so the stream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}

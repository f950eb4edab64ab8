/*
 * The test asserts nothing; its output is the PNG and the printed lines. The font server runs only
 * between @Before and @After, and printTexts walks the decor view tree after the PNG is written.
 */
package com.zensavel.lianzidashi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.fontserver.FontServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (`mvn -B -q test -Dtest=StartApp`): launches the manifest's launcher activity with real
 * drawing and the font server running, saves a PNG of the window to target/screens/main.png and prints the
 * texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static final int FONT_SERVER_PORT = 18765;

    @Before
    public void startFontServer() throws Exception {
        // The font path is relative, so it resolves against the working directory and the command
        // must run from the module folder.
        FontServer.start(FONT_SERVER_PORT, new File("src/main/assets/fonts/tyz_ks.ttf"));
    }

    @After
    public void stopFontServer() throws Exception {
        // Stopping after each test frees the port for the next start.
        FontServer.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the manifest's launcher entry, so the test follows
        // whatever the manifest marks as launcher. A manifest without one makes launcher null,
        // which fails here.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs the work that setup posted, so the drawn frame shows its results.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screens/main.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        printTexts(window);
    }

    /**
     * Depth-first, parents before children. A view that is not VISIBLE hides its whole subtree,
     * and TextViews with empty text print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

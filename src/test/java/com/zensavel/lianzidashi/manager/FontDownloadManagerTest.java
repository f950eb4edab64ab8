/*
 * Runs FontDownloadManager.checkExpert against a local FontServer that serves the bundled font
 * file. The server starts on a fixed port before each test and stops after it. setUp builds
 * MainActivity as the check's context and grants storage permissions. Each test builds an expert
 * whose resource URL points at the server, runs check, and asserts the callback result, the toast,
 * and which files remain.
 */
package com.zensavel.lianzidashi.manager;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.google.gson.Gson;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.fontserver.FontServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The failures FontDownloadManager.checkExpert reports when a font has to come from the font server. */
@RunWith(RobolectricTestRunner.class)
public class FontDownloadManagerTest {
    /**
     * The server and the resource URLs in both tests use this port.
     */
    private static final int FONT_SERVER_PORT = 18766;

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    /**
     * Stays null until a callback fires; check's wait loop ends once it is set.
     */
    private String result;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FontServer.start(FONT_SERVER_PORT, new File("src/main/assets/fonts/tyz_ks.ttf"));
    }

    @After
    public void stopFontServer() throws Exception {
        FontServer.stop();
    }

    @Test
    public void aFileMissingOnTheServerFailsTheDownload() throws Exception {
        // Requests a path under /missing/, which the test name treats as absent from the server.
        check(expert("http://localhost:" + FONT_SERVER_PORT + "/missing/zh_gone.zip"));

        assertEquals("fail", result);
        assertEquals(app.getString(R.string.download_fail), ShadowToast.getTextOfLatestToast());
        // A failed download leaves no zip behind in the files directory.
        assertFalse(new File(app.getFilesDir(), "zh_gone.zip").exists());
    }

    @Test
    public void aDownloadedZipThatDoesNotUnpackFailsTheCheck() throws Exception {
        // Puts a non-zip file under the expert's resource_name, so the check meets a file that
        // cannot unpack.
        Files.write(new File(app.getFilesDir(), "zh_gone.zip").toPath(), "not a zip".getBytes());

        check(expert("http://localhost:" + FONT_SERVER_PORT + "/fonts/zh_gone.zip"));

        assertEquals("fail", result);
        assertEquals(app.getString(R.string.download_check_local_file_fail), ShadowToast.getTextOfLatestToast());
        // A failed unpack leaves no extracted font in the cache directory.
        assertFalse(new File(app.getCacheDir(), "zh_gone.ttf").exists());
    }

    private static ExpertBean expert(String resource) {
        // Builds the expert from JSON the way Gson would read it; resource_name matches the file
        // names the tests check.
        return new Gson().fromJson("{\"id\":\"zh_gone\",\"title\":\"gone\",\"type\":\"1\",\"is_import\":false,"
                + "\"resource\":\"" + resource + "\",\"resource_name\":\"zh_gone.zip\"}", ExpertBean.class);
    }

    /** Runs the check and waits for its answer, which comes on the main looper after the download. */
    private void check(ExpertBean expert) throws InterruptedException {
        FontDownloadManager.getInstance().checkExpert(expert, activity, new FontDownloadManager.CheckFontCallback() {
            @Override
            public void onComplete() {
                result = "complete";
            }

            @Override
            public void onFail() {
                result = "fail";
            }
        });
        // The progress dialog must already be showing when checkExpert returns, before any result.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Waits up to 400 × 50 ms = 20 s. Each round runs the main looper's pending tasks so a
        // callback posted there can set result.
        for (int i = 0; i < 400 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the loop ends, the dialog must be dismissed; each test then checks which callback
        // ran.
        assertFalse(progress.isShowing());
    }
}

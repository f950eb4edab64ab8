package com.zensavel.lianzidashi.ui.expert.importFont;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A document picked through the system picker comes as a content Uri whose last segment is not the file's
 * name: the copy takes the name the provider reports.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private static final Uri PICKED = Uri.parse("content://picker/document/42");

    @Test
    public void aPickedDocumentIsCopiedUnderItsOwnName() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Picker.class, "picker");
        byte[] font = {0, 1, 0, 0, 7};
        shadowOf(app.getContentResolver()).registerInputStream(PICKED, new ByteArrayInputStream(font));

        String path = FileUtils.getUriFromRemote(app, PICKED);
        assertEquals(new File(app.getFilesDir(), "import_fonts/楷书.ttf").getAbsolutePath(), path);
        assertArrayEquals(font, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void anUnreadableDocumentGivesNoPathAndLeavesNoCopy() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Picker.class, "picker");
        shadowOf(app.getContentResolver()).registerInputStream(PICKED, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("revoked");
            }
        });

        assertNull(FileUtils.getUriFromRemote(app, PICKED));
        assertFalse(new File(app.getFilesDir(), "import_fonts/楷书.ttf").exists());
    }

    /** A document provider that names its document. */
    public static class Picker extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"楷书.ttf"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

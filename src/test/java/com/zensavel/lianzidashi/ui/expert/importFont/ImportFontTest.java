/*
 * Covers the import flow on the start screen. tapMenu triggers the import item; the GET_CONTENT
 * intent it starts is answered with a content uri under the Documents authority; the
 * ImportFontActivity intent that follows is built into a form. Documents only answers the display
 * name, taken from the uri's name parameter, while the font bytes come from a stream registered on
 * the shadow content resolver for the same uri. Results are read from the import_font ListDataSave
 * store, the catalogue's last tab, popups and custom toasts. Each step that starts an activity is
 * read back with nextStarted, so the order of taps decides which intent each call sees.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.importSetting.ImportSettingType;
import com.zensavel.lianzidashi.ui.browse.BrowseActivity;
import com.zensavel.lianzidashi.ui.v1.web.WebViewActivity;
import com.zensavel.lianzidashi.utils.ListDataSave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Importing a TTF from the font catalogue's menu, editing or deleting it, and the import help page, from
 * the start screen. The picker is answered with a document of a stand-in provider that names it like a real
 * documents provider does (the name is not in the uri's path).
 */
@RunWith(RobolectricTestRunner.class)
public class ImportFontTest {
    /**
     * Used both to register the provider and to build document uris, so the two must agree.
     */
    private static final String DOCUMENTS = "com.zensavel.lianzidashi.test.documents";
    /**
     * Relative to the module directory. Every imported font is read from this file's bytes.
     */
    private static final String BUNDLED_FONT = "src/main/assets/fonts/tyz_ks.ttf";

    private Context app;
    private MainActivity main;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        // Registered before any tap, so querying a picked uri for its name reaches this provider.
        Robolectric.setupContentProvider(Documents.class, DOCUMENTS);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start asks for storage permission; only what the tests' taps start is looked at.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void importedTtfGetsItsTabAndACardThatOpensTheFont() throws IOException {
        ImportFontActivity form = pickAndOpenForm(font("my_kai.ttf"));
        RecyclerView rows = form.findViewById(R.id.rec_import_settings);
        // A fresh form has one row for each ImportSettingType.
        assertEquals(ImportSettingType.values().length, rows.getAdapter().getItemCount());
        // The first field is prefilled with the picked file's name without its extension.
        assertEquals("my_kai", field(form, 0).getText().toString());
        // The fifth row's title is drawn in a typeface made from the picked file, which fontFile
        // reads back.
        assertEquals("my_kai.ttf", fontFile(rows.getChildAt(4).findViewById(R.id.tv_title)));
        field(form, 0).setText("我的楷书");
        confirm(form, "导入");

        ExpertBean saved = storedImports().get(0);
        assertEquals("我的楷书", saved.getTitle());
        // resourceUrl is the path of the copy under the app's files directory. Matching the
        // bundled font's length shows that every byte was copied.
        File copy = new File(saved.getResourceUrl());
        assertTrue(copy.getPath().startsWith(app.getFilesDir().getPath()));
        assertEquals(new File(BUNDLED_FONT).length(), copy.length());
        View card = importCard();
        assertEquals("我的楷书", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("my_kai.ttf", fontFile(card.findViewById(R.id.tv_title)));
        card.performClick();
        Intent browse = nextStarted();
        assertEquals(BrowseActivity.class.getName(), browse.getComponent().getClassName());
        // The browse query carries the copy's path, so the sheet uses the imported font.
        assertTrue(browse.getStringExtra("lattice_config_query").contains(saved.getResourceUrl()));
    }

    @Test
    public void theFormsLanguageAndScriptChoicesAreSaved() throws IOException {
        ImportFontActivity form = pickAndOpenForm(font("my_kai.ttf"));
        // Row 3 chooses the script and row 2 the language. After the English choice the row count
        // drops by one, checked below.
        choose(form, 3, app.getString(R.string.collection_traditional));
        choose(form, 2, ExpertLanguageType.EN.getName());
        RecyclerView rows = form.findViewById(R.id.rec_import_settings);
        assertEquals(ImportSettingType.values().length - 1, rows.getAdapter().getItemCount());
        confirm(form, "导入");

        ExpertBean saved = storedImports().get(0);
        assertEquals(ExpertLanguageType.EN, saved.getType());
        // The traditional choice is stored as COLLECTION2, and the language name becomes the first
        // font label.
        assertEquals(Collections.singletonList(ExpertCollection.COLLECTION2), saved.getCollections());
        assertEquals(ExpertLanguageType.EN.getName(), saved.getFontLabels().get(0).getTitle());
    }

    @Test
    public void editReopensTheSavedValuesAndConfirmUpdatesTheStore() throws IOException {
        importFont("my_kai.ttf", "我的楷书");
        importCard().performLongClick();
        // The popup's edit action starts the form again, filled from the stored bean.
        popup().findViewById(R.id.text_edit).performClick();
        ImportFontActivity form = openForm();
        assertEquals("我的楷书", field(form, 0).getText().toString());
        field(form, 1).setText("临帖用");
        // In edit mode the confirm item is labelled for update rather than import.
        confirm(form, "更新");

        List<ExpertBean> stored = storedImports();
        assertEquals(1, stored.size());
        // Row 1 holds the subtitle, which the card shows in tv_name.
        assertEquals("临帖用", stored.get(0).getSubTitle());
        assertEquals("临帖用", ((TextView) importCard().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void deleteRemovesTheFontFromImportsAndFavourites() throws IOException {
        importFont("my_kai.ttf", "我的楷书");
        importCard().performLongClick();
        // The popup's collect action favourites the imported font, which adds the favourites tab.
        popup().findViewById(R.id.text_collection).performClick();
        assertTrue(tabTitles().contains(app.getString(R.string.collect)));

        importCard().performLongClick();
        popup().findViewById(R.id.text_delete).performClick();
        // After the delete, the import tab is gone, and so is the favourites tab, whose only entry
        // was this font.
        assertEquals(app.getString(R.string.import_delete_success), toast());
        assertFalse(tabTitles().contains(app.getString(R.string.import_tab)));
        assertFalse(tabTitles().contains(app.getString(R.string.collect)));
        assertTrue(storedImports().isEmpty());
    }

    @Test
    public void importingAnImportedIdAgainOpensItInEditModeWithTheNotice() throws IOException {
        importFont("my_kai.ttf", "我的楷书");
        // Picking a file of the same name again reopens the stored entry with a notice instead of
        // starting a blank form.
        ImportFontActivity form = pickAndOpenForm(font("my_kai.ttf"));
        assertEquals(app.getString(R.string.import_already), toast());
        assertEquals("我的楷书", field(form, 0).getText().toString());
        confirm(form, "更新");
        // Confirming the update must not add a second entry.
        assertEquals(1, storedImports().size());
    }

    @Test
    public void helpOpensTheImportPage() {
        tapMenu(R.id.import_tip);
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_frame)).getChildAt(0);
        // The page's WebView is the first child of web_frame and must load the import help url
        // from resources.
        assertEquals(app.getString(R.string.url_import), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aFileThatIsNotTtfIsRefused() throws IOException {
        // An .otf name is refused before any form is started.
        pick(font("my_kai.otf"));
        assertEquals(app.getString(R.string.import_type_wrong), toast());
        assertNull(nextStarted());
    }

    @Test
    public void anUnreadableDocumentIsRefused() {
        // Every read of this stream throws, so copying the document fails at its first byte.
        pick(document("my_kai.ttf", new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("document gone");
            }
        }));
        assertEquals(app.getString(R.string.import_read_fail), toast());
        assertNull(nextStarted());
        // The failed read must leave no partial copy under import_fonts.
        assertFalse(new File(app.getFilesDir(), "import_fonts/my_kai.ttf").exists());
    }

    @Test
    @Config(shadows = ShadowDeviceTypeface.class)
    public void aCardWhoseFontNoLongerLoadsShowsTheFailure() throws IOException {
        importFont("my_kai.ttf", "我的楷书");
        // Deleting the copy makes ShadowDeviceTypeface's createFromFile throw when the card is
        // tapped.
        assertTrue(new File(storedImports().get(0).getResourceUrl()).delete());
        importCard().performClick();
        assertEquals(app.getString(R.string.import_load_fail), toast());
        assertNull(nextStarted());
    }

    @Test
    @Config(shadows = ShadowDeviceTypeface.class)
    public void afterALanguageChangeAnEditRedrawsThePreviewOnce() throws IOException {
        ImportFontActivity form = pickAndOpenForm(font("my_kai.ttf"));
        choose(form, 2, ExpertLanguageType.EN.getName());
        // The counter is reset after the language choice, so only loads caused by the edit are
        // counted.
        ShadowDeviceTypeface.loads = 0;
        field(form, 0).setText("我的楷书");
        // One edit after the language change loads the font from its file exactly once.
        assertEquals(1, ShadowDeviceTypeface.loads);
    }

    private void importFont(String name, String title) throws IOException {
        ImportFontActivity form = pickAndOpenForm(font(name));
        field(form, 0).setText(title);
        confirm(form, "导入");
    }

    private ImportFontActivity pickAndOpenForm(Uri document) {
        pick(document);
        return openForm();
    }

    /** Taps the menu's import item and answers the picker it starts with the document. */
    private void pick(Uri document) {
        tapMenu(R.id.import_font);
        Intent picker = nextStarted();
        // The picker must accept any type, which leaves the extension check to the app.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        // The document uri comes back to MainActivity as the picker's result, and the idle lets
        // the app read it.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of the catalogue's menu in the start screen's action bar. */
    private void tapMenu(int id) {
        // Idling first lets the options menu be built before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(main).getOptionsMenu();
        assertNotNull(menu.findItem(id));
        // performIdentifierAction triggers the item through the menu, just as a tap on the action
        // bar would.
        menu.performIdentifierAction(id, 0);
    }

    private ImportFontActivity openForm() {
        Intent intent = nextStarted();
        assertEquals(ImportFontActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ImportFontActivity.class, intent).setup().get();
    }

    private static void confirm(ImportFontActivity form, String label) {
        // The form's first menu item must carry the expected label. Triggering it must finish the
        // form, and the final idle lets the start screen reload.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(form).getOptionsMenu();
        assertEquals(label, menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertTrue(form.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a choice row of the form and picks the option from the list it pops up. */
    private static void choose(ImportFontActivity form, int row, String option) {
        RecyclerView rows = form.findViewById(R.id.rec_import_settings);
        // The choice row opens a popup whose content view is a ListView of options.
        rows.getChildAt(row).findViewById(R.id.tv_import_check).performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (option.equals(list.getAdapter().getItem(i))) {
                // Options are matched to adapter items with equals, and a match is clicked with a
                // null view and its position as the id.
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText field(ImportFontActivity form, int row) {
        RecyclerView rows = form.findViewById(R.id.rec_import_settings);
        // getChildAt indexes laid-out children, which matches the row number only while the list
        // is not scrolled.
        return rows.getChildAt(row).findViewById(R.id.et_import_value);
    }

    /** Selects the catalogue's last tab, which must be 导入, and returns its first card. */
    private View importCard() {
        TabLayout tabs = main.findViewById(R.id.home_tabs);
        TabLayout.Tab last = tabs.getTabAt(tabs.getTabCount() - 1);
        // Fails unless the import tab exists and is the last tab.
        assertEquals(app.getString(R.string.import_tab), last.getText());
        last.select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = main.findViewById(R.id.list_view_home);
        return cards.getChildAt(0);
    }

    private List<String> tabTitles() {
        TabLayout tabs = main.findViewById(R.id.home_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private List<ExpertBean> storedImports() {
        // Reads the same store and key that the import form saves the ExpertBean list to.
        return new ListDataSave(app, "import_font").getDataList("import_expert", ExpertBean.class);
    }

    /** The name of the file a text's typeface was made from. */
    private static String fontFile(TextView text) {
        // The family name of the shadow's font description is compared with the picked file's
        // name.
        return shadowOf(text.getTypeface()).getFontDescription().getFamilyName();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast)).getText().toString();
    }

    /** A TTF made from the bundled font, served under the given name. */
    private Uri font(String name) throws IOException {
        // The file is read anew on each call, so each uri gets its own stream positioned at the
        // start.
        return document(name, new ByteArrayInputStream(Files.readAllBytes(Paths.get(BUNDLED_FONT))));
    }

    private Uri document(String name, InputStream content) {
        // All documents share the path /document and differ only in their name parameter.
        Uri uri = Uri.parse("content://" + DOCUMENTS + "/document").buildUpon().appendQueryParameter("name", name).build();
        // The shadow resolver serves this stream when the uri is opened for reading.
        shadowOf(app.getContentResolver()).registerInputStream(uri, content);
        return uri;
    }

    /** Answers a document's display name, as a documents provider does. */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row in a single DISPLAY_NAME column, whatever projection or selection is asked
            // for.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getQueryParameter("name")});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Gives no MIME type. insert, update and delete below change nothing.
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

    /**
     * Typeface.createFromFile as a device has it, where a file that is not there throws; the legacy shadow
     * accepts any path. It counts the fonts loaded from files.
     */
    @Implements(Typeface.class)
    public static class ShadowDeviceTypeface extends ShadowLegacyTypeface {
        /**
         * Static, so it persists across tests. The test resets it before counting.
         */
        static int loads;

        @Implementation
        protected static Typeface createFromFile(String path) {
            loads++;
            // A missing file throws here, as createFromFile does on a device.
            if (!new File(path).exists()) {
                throw new RuntimeException("Font asset not found " + path);
            }
            // An existing file is loaded by the legacy shadow, so the typeface still records where
            // it came from.
            return ShadowLegacyTypeface.createFromFile(path);
        }
    }
}

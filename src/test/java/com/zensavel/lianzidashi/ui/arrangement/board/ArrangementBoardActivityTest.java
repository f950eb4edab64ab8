/*
 * Drives the arrangement board as a user reaches it. boardController starts MainActivity, selects
 * the arrangement tab, clicks the first arrangement and builds ArrangementBoardActivity from the
 * intent that click started. PdfManager writes the PDF off the main thread. waitForPdf therefore
 * runs the main looper until the progress bar hides, then counts the pages of
 * PdfFileUtil.getPdfFile with PDFBox. The tests cover the page count and rendered pixels,
 * rebuilding after a hub change, a failed write, recreation, and the export, save-as-pictures and
 * print paths. idle is called after clicks and waits so posted UI work runs.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFViewModel;
import com.zensavel.lianzidashi.utils.PdfFileUtil;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.robolectric.ShadowPrintManager;

import static com.zensavel.lianzidashi.ui.v1.Screens.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The board as a user reaches it: the 排版 tab of the start screen, then the first arrangement
 * (汉字米字格). PdfManager builds the copybook PDF on its own thread; the host's PDF and print services are
 * the stand-ins in stubs/robolectric. Real drawing, so the pages hold the grid and the characters.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrangementBoardActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anArrangementOpensTheBoardWhichShowsTheCopybookPdf() throws Exception {
        ArrangementBoardActivity board = openBoard();
        // A ViewModelProvider on the board returns the board's own view model, so this is the bean
        // the arrangement click passed in.
        ArrangementLatticeBean bean = new ViewModelProvider(board).get(ArrangementBoardViewModel.class)
                .getArrangementLatticeBeanMutableLiveData().getValue();
        assertEquals("zh_tyz_ks", bean.getExpertBean().getId());
        assertEquals(LatticeArrangement.arrangement1, bean.getArrangement());
        assertEquals(LatticeType.LATTICE2, bean.getLatticeType());

        // The 4 pages the sample's 528 characters need.
        assertEquals(4, waitForPdf(board));
        PDFView pdfView = board.findViewById(R.id.pdf_view);
        assertEquals(4, pdfView.getPageCount());

        // The first page as the board shows it: the red grid and the black characters.
        Bitmap shown = Bitmap.createBitmap(pdfView.getWidth(), pdfView.getHeight(), Bitmap.Config.ARGB_8888);
        pdfView.draw(new Canvas(shown));
        boolean grid = false;
        boolean characters = false;
        // Scans every pixel; one match of each kind is enough.
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                int pixel = shown.getPixel(x, y);
                // Grid pixels are strongly red: red above 200, green and blue below 60.
                grid |= Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
                // Requiring alpha 255 keeps fully transparent pixels, whose colour channels read
                // 0, from counting as black characters.
                characters |= Color.alpha(pixel) == 255 && Color.red(pixel) < 60 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
            }
        }
        assertTrue(grid && characters);
    }

    @Test
    public void aHubChangeRebuildsThePdf() throws Exception {
        ArrangementBoardActivity board = openBoard();
        assertEquals(4, waitForPdf(board));

        RecyclerView hub = board.findViewById(R.id.rec_hub);
        // Scrolls to the end and idles so the hub's last items are laid out before 标点 is looked
        // up.
        hub.scrollToPosition(hub.getAdapter().getItemCount() - 1);
        idle();
        ((View) find(hub, "标点").getParent()).performClick();
        // The click shows the spinner again at once, so the rebuild has started; waitForPdf then
        // waits it out.
        assertEquals(View.VISIBLE, board.findViewById(R.id.progressBar1).getVisibility());

        // Without the punctuation the text fits on 3 pages.
        assertEquals(3, waitForPdf(board));
        assertEquals(3, ((PDFView) board.findViewById(R.id.pdf_view)).getPageCount());
    }

    @Test
    public void aPdfThatCannotBeWrittenIsNotShown() throws Exception {
        // A folder where the PDF goes makes writing it fail.
        assertTrue(PdfFileUtil.getPdfFile().mkdirs());
        ArrangementBoardActivity board = openBoard();
        BoardPDFViewModel pdf = new ViewModelProvider(board).get(BoardPDFViewModel.class);
        // Waits on isFileFinish rather than the spinner, which stays visible when writing fails;
        // 60 s limit.
        for (long end = System.currentTimeMillis() + 60_000; pdf.getIsFileFinish().getValue() == null; Thread.sleep(50)) {
            assertTrue("PdfManager did not finish in time", System.currentTimeMillis() < end);
            idle();
        }
        // One more idle so observers of the posted false value run before the checks.
        idle();
        assertEquals(Boolean.FALSE, pdf.getIsFileFinish().getValue());
        // After the failure the spinner remains and the board never reaches the shown state.
        assertEquals(View.VISIBLE, board.findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void aRecreatedBoardShowsThePdfAndTheHubOnceAndTheHubStillRebuildsIt() throws Exception {
        ActivityController<ArrangementBoardActivity> controller = boardController();
        waitForPdf(controller.get());
        // recreate destroys the board and builds a new one from its saved state.
        controller.recreate();
        ArrangementBoardActivity board = controller.get();
        idle();

        // Exactly one child in each container: the restored fragments are not added a second time.
        assertEquals(1, ((ViewGroup) board.findViewById(R.id.fragment_container_backdrop)).getChildCount());
        assertEquals(1, ((ViewGroup) board.findViewById(R.id.fragment_container_hub)).getChildCount());
        // The recreated board builds the PDF again without its spinner.
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getClass().getName().endsWith("PdfManager$CreatePdfThread"))) {
            Thread.sleep(50);
        }
        // After PdfManager's thread has ended, idle lets its result reach the board before the hub
        // click.
        idle();
        RecyclerView hub = board.findViewById(R.id.rec_hub);
        hub.scrollToPosition(hub.getAdapter().getItemCount() - 1);
        idle();
        ((View) find(hub, "标点").getParent()).performClick();
        // Removing punctuation gives 3 pages here too, so the hub still drives the recreated
        // board.
        assertEquals(3, waitForPdf(board));
        assertEquals(3, ((PDFView) board.findViewById(R.id.pdf_view)).getPageCount());
    }

    @Test
    public void exportSharesThePdfThroughTheFileProvider() throws Exception {
        ArrangementBoardActivity board = openBoard();
        waitForPdf(board);

        // The sheet's PDF button shares the file through a chooser.
        exportSheetButton(board, R.id.pdf_btn).performClick();

        Intent chooser = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI carries the provider authority, the pdf path segment and the encoded file name.
        assertEquals("content://com.zensavel.lianzidashi.provider/pdf/" + Uri.encode("《练字大师》字帖.pdf"), uri.toString());
        // Reading through the content resolver yields the written file's bytes, so the provider
        // serves that file.
        assertArrayEquals(Files.readAllBytes(PdfFileUtil.getPdfFile().toPath()), app.getContentResolver().openInputStream(uri).readAllBytes());
    }

    @Test
    public void saveAsPicturesAsksForStorageThenSavesAJpegPerPage() throws Exception {
        ArrangementBoardActivity board = openBoard();
        waitForPdf(board);

        View picture = exportSheetButton(board, R.id.pic_btn);
        assertEquals(View.VISIBLE, picture.getVisibility());
        picture.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(board).getLastRequestedPermission();
        // This path asks with request code 2 for both storage permissions.
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);

        // Only WRITE is granted, so that alone lets the second click save.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        exportSheetButton(board, R.id.pic_btn).performClick();
        // The toast uses a custom layout, so its text is read from the txt_toast view inside it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast);
        assertEquals(board.getString(R.string.save_success), toast.getText().toString());

        File[] pictures = new File(board.getExternalCacheDir(), "dearxy").listFiles();
        // One JPEG per page of the 4-page PDF, all in the dearxy folder of the external cache.
        assertEquals(4, pictures.length);
        for (File jpeg : pictures) {
            byte[] bytes = Files.readAllBytes(jpeg.toPath());
            // Each file starts with 0xFF 0xD8, the JPEG start-of-image marker.
            assertTrue((bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8);
        }
        // Each of the 4 pictures is also inserted into MediaStore's external images.
        assertEquals(4, shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .filter(insert -> insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count());
    }

    @Test
    public void printLeavesThePdfAsThePrintout() throws Exception {
        ArrangementBoardActivity board = openBoard();
        waitForPdf(board);
        File printout = new File(ShadowPrintManager.PRINTED, "练字大师字帖.pdf");
        // Removed first so a printout left by an earlier run cannot satisfy the check.
        printout.delete();

        find(board.getWindow().getDecorView(), board.getString(R.string.arrangement_menu_item_print)).performClick();

        // The printout must match the PDF byte for byte.
        assertArrayEquals(Files.readAllBytes(PdfFileUtil.getPdfFile().toPath()), Files.readAllBytes(printout.toPath()));
    }

    private ArrangementBoardActivity openBoard() {
        return boardController().get();
    }

    private ActivityController<ArrangementBoardActivity> boardController() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_arrangement);
        idle();
        RecyclerView arrangements = main.findViewById(R.id.rec_arrangement);
        // Clicking position 0 starts the board; the shadow application records that intent for the
        // next line.
        arrangements.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup takes the board through create, start and resume, which begins the PDF build.
        return Robolectric.buildActivity(ArrangementBoardActivity.class, intent).setup();
    }

    /** Opens the board menu's 导出 sheet and returns one of its buttons. */
    private static View exportSheetButton(ArrangementBoardActivity board, int id) {
        find(board.getWindow().getDecorView(), board.getString(R.string.arrangement_menu_item_export)).performClick();
        idle();
        // The sheet is found by its fragment tag; its buttons live in its dialog, not the
        // activity.
        DialogFragment sheet = (DialogFragment) board.getSupportFragmentManager().findFragmentByTag("export_bottom_sheet");
        return sheet.getDialog().findViewById(id);
    }

    /** Lets PdfManager's thread finish and the board hide its spinner; returns the pages of the PDF it wrote. */
    private static int waitForPdf(ArrangementBoardActivity board) throws Exception {
        View loading = board.findViewById(R.id.progressBar1);
        // Fails with a message if the spinner is still visible after 60 s.
        for (long end = System.currentTimeMillis() + 60_000; loading.getVisibility() == View.VISIBLE; Thread.sleep(50)) {
            assertTrue("no PDF in time", System.currentTimeMillis() < end);
            idle();
        }
        // Try-with-resources closes the PDDocument after the count is read.
        try (PDDocument pdf = Loader.loadPDF(PdfFileUtil.getPdfFile())) {
            return pdf.getNumberOfPages();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

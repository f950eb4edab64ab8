package com.zensavel.lianzidashi.ui.arrangement.board;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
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
import com.zensavel.lianzidashi.manager.PdfManager;
import com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFViewModel;
import com.zensavel.lianzidashi.utils.PdfFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.zensavel.lianzidashi.ui.v1.Screens.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The board as a user reaches it: the 排版 tab of the start screen, then the first arrangement
 * (汉字米字格). Robolectric has no natives for PdfDocument, so PdfManager's thread stops at its first
 * document.startPage and writes no file; where a job needs the file, the test puts one in place.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrangementBoardActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anArrangementOpensTheBoardWhichShowsTheCopybookPdf() throws Exception {
        ArrangementBoardActivity board = openBoard();

        ArrangementLatticeBean bean = new ViewModelProvider(board).get(ArrangementBoardViewModel.class)
                .getArrangementLatticeBeanMutableLiveData().getValue();
        assertEquals("zh_tyz_ks", bean.getExpertBean().getId());
        assertEquals(LatticeArrangement.arrangement1, bean.getArrangement());
        assertEquals(LatticeType.LATTICE2, bean.getLatticeType());
        View loading = board.findViewById(R.id.progressBar1);
        assertEquals(View.VISIBLE, loading.getVisibility());

        // The 4 pages the sample's 528 characters need, then PdfManager's closing call.
        putPdf(4);
        new ViewModelProvider(board).get(BoardPDFViewModel.class).updateIsFile(true);
        idle();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(4, ((PDFView) board.findViewById(R.id.pdf_view)).getPageCount());
    }

    @Test
    public void aHubChangeRebuildsThePdf() throws Exception {
        ArrangementBoardActivity board = openBoard();
        putPdf(1);
        new ViewModelProvider(board).get(BoardPDFViewModel.class).updateIsFile(true);
        idle();
        ArrangementBoardFragment fragment = (ArrangementBoardFragment) board.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        List<ArrangementLatticeBean> built = new ArrayList<>();
        fragment.pdfManager = new PdfManager() {
            @Override
            public void createPdf(ArrangementLatticeBean boardBean) {
                built.add(boardBean);
            }
        };

        RecyclerView hub = board.findViewById(R.id.rec_hub);
        hub.scrollToPosition(hub.getAdapter().getItemCount() - 1);
        idle();
        ((View) find(hub, "标点").getParent()).performClick();

        assertEquals(1, built.size());
        assertTrue(built.get(0).getRemove());
        assertEquals(View.VISIBLE, board.findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void exportSharesThePdfThroughTheFileProvider() throws Exception {
        ArrangementBoardActivity board = openBoard();
        byte[] pdf = putPdf(1);

        exportSheetButton(board, R.id.pdf_btn).performClick();

        Intent chooser = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.zensavel.lianzidashi.provider/pdf/" + Uri.encode("《练字大师》字帖.pdf"), uri.toString());
        assertArrayEquals(pdf, app.getContentResolver().openInputStream(uri).readAllBytes());
    }

    @Test
    public void saveAsPicturesAsksForStorageThenSavesWithTheToast() throws Exception {
        ArrangementBoardActivity board = openBoard();
        putPdf(1);

        View picture = exportSheetButton(board, R.id.pic_btn);
        assertEquals(View.VISIBLE, picture.getVisibility());
        picture.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(board).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);

        // Granted: the pages go through PdfRenderer, which renders none under Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        exportSheetButton(board, R.id.pic_btn).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast);
        assertEquals(board.getString(R.string.save_success), toast.getText().toString());
    }

    @Test
    @Config(shadows = ArrangementBoardActivityTest.RecordingPrintManager.class)
    public void printStartsAJobThatWritesThePdf() throws Exception {
        ArrangementBoardActivity board = openBoard();
        byte[] pdf = putPdf(2);

        find(board.getWindow().getDecorView(), board.getString(R.string.arrangement_menu_item_print)).performClick();

        RecordingPrintManager printer = Shadow.extract(board.getSystemService(Context.PRINT_SERVICE));
        assertEquals("练字大师字帖", printer.jobName);
        PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        printer.adapter.onLayout(null, new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build(),
                new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo documentInfo, boolean changed) {
                        info[0] = documentInfo;
                    }
                }, new Bundle());
        assertEquals("《练字大师》字帖", info[0].getName());

        File out = new File(board.getCacheDir(), "printed.pdf");
        PageRange[][] written = new PageRange[1][];
        printer.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY),
                new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = pages;
                    }
                });
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, written[0]);
        assertArrayEquals(pdf, Files.readAllBytes(out.toPath()));
    }

    /** The print service's side of PrintManager.print, which Robolectric does not offer. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        String jobName;
        PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = printJobName;
            adapter = documentAdapter;
            return null;
        }
    }

    private ArrangementBoardActivity openBoard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_arrangement);
        idle();
        RecyclerView arrangements = main.findViewById(R.id.rec_arrangement);
        arrangements.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ArrangementBoardActivity.class, intent).setup().get();
    }

    /** Opens the board menu's 导出 sheet and returns one of its buttons. */
    private static View exportSheetButton(ArrangementBoardActivity board, int id) {
        find(board.getWindow().getDecorView(), board.getString(R.string.arrangement_menu_item_export)).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) board.getSupportFragmentManager().findFragmentByTag("export_bottom_sheet");
        return sheet.getDialog().findViewById(id);
    }

    /** A PDF with the given number of page objects, where PdfManager writes its file. */
    private static byte[] putPdf(int pages) throws Exception {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Count " + pages + ">> endobj\n");
        for (int i = 0; i < pages; i++) {
            pdf.append(i + 3).append(" 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 841]>> endobj\n");
        }
        byte[] bytes = pdf.append("trailer <</Root 1 0 R>>\n%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII);
        Files.write(PdfFileUtil.getPdfFile().toPath(), bytes);
        return bytes;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

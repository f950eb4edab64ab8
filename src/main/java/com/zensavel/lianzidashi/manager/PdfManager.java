/*
 * Renders an arrangement bean into an A4 PDF on a background thread and reports the outcome to a
 * BoardPDFViewModel. createPdf starts a CreatePdfThread. The thread draws the first page with
 * DrawArrangementPdfManager, then keeps adding pages from the content that did not fit until none
 * is left. It then writes the document into the app cache directory and calls updateIsFile with
 * the result. setViewModel has to be called before createPdf, because the thread captures the view
 * model when it is built and calls it in its finally block.
 */
package com.zensavel.lianzidashi.manager;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFViewModel;
import com.zensavel.lianzidashi.ui.browse.lattice.utils.DrawArrangementPdfManager;
import com.orhanobut.logger.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfManager {
    private static final String TAG = PdfManager.class.getSimpleName();
    /**
     * Fixed file name, so every export writes the same cache file and overwrites the previous one,
     * since FileOutputStream opens it without append.
     */
    private final static String fileName = "《练字大师》字帖";
    private BoardPDFViewModel viewModel;

    public void setViewModel(BoardPDFViewModel boardPDFViewModel) {
        this.viewModel = boardPDFViewModel;
    }

    /**
     * Returns at once; the PDF is written asynchronously and the result only arrives through the
     * view model.
     */
    public void createPdf(ArrangementLatticeBean boardBean) {
        CreatePdfThread createPdfThread = new CreatePdfThread(boardBean, viewModel);
        createPdfThread.start();
    }

    static class CreatePdfThread extends Thread {
        private final ArrangementLatticeBean data;

        private final BoardPDFViewModel viewModel;

        CreatePdfThread(ArrangementLatticeBean data, BoardPDFViewModel viewModel) {
            this.viewModel = viewModel;
            this.data = data;
        }

        @Override
        public void run() {
            super.run();
            // The first page is drawn from this empty list, whereas each later page is drawn from
            // the leftover list returned for the page before it.
            ArrayList<String> columnContent = new ArrayList<>();
            //pdf保存路径
            String path = MainApplication.getContext().getCacheDir().getAbsolutePath() + "/" + fileName + ".pdf";
            //创建一个文档对象
            PdfDocument document = new PdfDocument();
            //获取A4的宽和高（单位：点）
            int width = PrintAttributes.MediaSize.ISO_A4.getWidthMils() * 72 / 1000;
            // A4 is 8270 by 11690 mils (thousandths of an inch) and a PDF point is 1/72 inch, so
            // integer division gives 595 by 841 points.
            int height = PrintAttributes.MediaSize.ISO_A4.getHeightMils() * 72 / 1000;
            Boolean isFile = true;
            //创建PageInfo.Builder
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, 1).create();
            //获取Page
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            DrawArrangementPdfManager drawPdfManager = new DrawArrangementPdfManager(data);
            drawPdfManager.drawCopybook(canvas, columnContent);
            document.finishPage(page);
            //当前页放不下的内容继续绘制到新页
            List<String> leftList = drawPdfManager.getLeftContent();
            // Each pass draws one more page and replaces leftList with what still did not fit, so
            // the loop ends once a page reports nothing left over.
            while (!leftList.isEmpty()) {
                leftList = createNewPdfPage(document, this.data, leftList);
            }
            try {
                Logger.t(TAG).i("[PdfFilePathTag] String: " + path);
                FileOutputStream fos = new FileOutputStream(path);
                //将内容写出到本地
                document.writeTo(fos);
                //关闭流
                fos.close();
            } catch (IOException e) {
                isFile = false;
                e.printStackTrace();
            } finally {
                //关闭pdf文档
                document.close();
                // Runs from finally, so it is reached even after an IOException, then with false.
                viewModel.updateIsFile(isFile);
            }
        }

        /**
         * Uses the same A4 size as the first page and returns the content this page's drawer
         * reports as left over, which run feeds to the next page.
         */
        private List<String> createNewPdfPage(PdfDocument document, ArrangementLatticeBean boardBean, List<String> leftList) {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(PrintAttributes.MediaSize.ISO_A4.getWidthMils() * 72 / 1000,
                    PrintAttributes.MediaSize.ISO_A4.getHeightMils() * 72 / 1000, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas pageCanvas = page.getCanvas();
            DrawArrangementPdfManager drawPdfManager = new DrawArrangementPdfManager(boardBean);
            drawPdfManager.drawCopybook(pageCanvas, leftList);
            document.finishPage(page);
            return drawPdfManager.getLeftContent();
        }

    }

}

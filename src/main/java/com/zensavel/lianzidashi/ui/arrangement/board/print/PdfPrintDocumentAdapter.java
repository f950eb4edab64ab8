/*
 * Lets the Android print framework print the PDF file from PdfFileUtil. onLayout describes the job
 * as a document named fileName with an unknown page count, and onWrite then copies the file's
 * bytes unchanged into the descriptor the framework supplies. Both methods check the cancellation
 * signal and report cancelled, finished or, in onWrite, failed through the matching callback.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.zensavel.lianzidashi.utils.PdfFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfPrintDocumentAdapter extends PrintDocumentAdapter {
    private static final String fileName = "《练字大师》字帖";

    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback,
                         Bundle extras) {

        // The second argument of onLayoutFinished tells the framework whether the layout changed,
        // and it is true whenever the new print attributes are not equal to the old ones.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {

            // 定义文档信息 成功绘制后可以作为完成的回调对象传递
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(fileName);

            // 设置文档内容类型与页数
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                    .build();

            //触发布局完成回调
            callback.onLayoutFinished(builder.build(), !newAttributes.equals(oldAttributes));
        }
    }

    /**
     * Copies the whole file whatever page ranges are requested and reports the result as
     * ALL_PAGES.
     */
    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {

        // Both streams start as null so the finally block closes only the ones that were opened.
        InputStream input = null;
        OutputStream output = null;

        try {
            //获取pdf的文件路径
            File file = PdfFileUtil.getPdfFile();

            //定义 inputStream 读到文件中
            input = new FileInputStream(file);

            //ParcelFileDescriptor 通过FileDescriptor构建一个可用的输出流
            output = new FileOutputStream(destination.getFileDescriptor());

            byte[] buf = new byte[16384];//定义每次拷贝数据的缓冲
            int bytesRead;

            //当可读时则持续读
            while ((bytesRead = input.read(buf)) >= 0) {

                // Cancellation is checked after each read of up to 16384 bytes, so a cancelled job
                // can leave part of the file written; the check after the loop then reports it as
                // cancelled.
                if (cancellationSignal.isCanceled()) {
                    break;
                }

                output.write(buf, 0, bytesRead);
            }

            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            //捕获异常则通知调用者
            callback.onWriteFailed(e.getMessage());
            e.printStackTrace();
        } finally {
            //关闭流
            try {
                if (input != null) input.close();
                if (output != null) output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (the served fork needs
// native pdfium, which does not run here). It opens the file with Android's PdfRenderer, reports its
// page count through the listeners and draws the current page through it, fitted to the view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {

    private PdfRenderer renderer;
    /** The current page as last drawn; dropped when the page, the file or the view's size changes. */
    private Bitmap pageBitmap;
    private int pageCount;
    private int currentPage;
    private boolean swipeHorizontal;
    private int spacingPx;
    private OnPageChangeListener onPageChangeListener;
    private float downX;
    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipeHorizontal;
        private int spacing;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** true: a sideways swipe turns the page; false: an up/down swipe does. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Accepted for the chain; the placeholder has no annotations to render. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /** Margin in dp around the page. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        /**
         * Reads the file on the calling thread. An unreadable file is reported through the page
         * error listener; otherwise load complete, then the page change to the default page.
         */
        public void load() {
            int count;
            try {
                PdfRenderer opened = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                if (renderer != null) {
                    renderer.close();
                }
                renderer = opened;
                count = renderer.getPageCount();
            } catch (IOException e) {
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError(defaultPage, e);
                }
                return;
            }
            PDFView.this.pageCount = count;
            PDFView.this.pageBitmap = null;
            PDFView.this.currentPage = Math.max(0, Math.min(defaultPage, count - 1));
            PDFView.this.swipeHorizontal = swipeHorizontal;
            PDFView.this.spacingPx = Math.round(spacing * getResources().getDisplayMetrics().density);
            PDFView.this.onPageChangeListener = onPageChangeListener;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(count);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(currentPage, count);
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pageCount == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float delta = swipeHorizontal ? event.getX() - downX : event.getY() - downY;
                // Unlike the library, which scrolls through the pages continuously, this stub
                // turns at most one whole page per gesture, and only when the finger travels more
                // than a fifth of the view, e.g. 128 px on a 640 px-high view.
                float threshold = (swipeHorizontal ? getWidth() : getHeight()) / 5f;
                // Swiping towards the start shows the next page.
                int page = currentPage;
                if (delta < -threshold) {
                    page = Math.min(currentPage + 1, pageCount - 1);
                } else if (delta > threshold) {
                    page = Math.max(currentPage - 1, 0);
                }
                if (page != currentPage) {
                    currentPage = page;
                    pageBitmap = null;
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageChanged(currentPage, pageCount);
                    }
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pageBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        if (pageBitmap == null) {
            PdfRenderer.Page page = renderer.openPage(currentPage);
            // Unlike the library, which by default fits pages to the view width and lets the user
            // zoom, this stub fits both sides inside the spacing and has no zoom. For example, a
            // 1080x1920 view with 30 px spacing and a 612x792 page takes min(1020/612, 1860/792) ≈
            // 1.667, giving 1020x1320 px.
            float scale = Math.min((getWidth() - 2f * spacingPx) / page.getWidth(), (getHeight() - 2f * spacingPx) / page.getHeight());
            int width = Math.round(page.getWidth() * scale);
            int height = Math.round(page.getHeight() * scale);
            if (width > 0 && height > 0) {
                pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pageBitmap.eraseColor(Color.WHITE);
                page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            }
            page.close();
            if (pageBitmap == null) {
                return;
            }
        }
        canvas.drawBitmap(pageBitmap, (getWidth() - pageBitmap.getWidth()) / 2f, (getHeight() - pageBitmap.getHeight()) / 2f, null);
    }
}

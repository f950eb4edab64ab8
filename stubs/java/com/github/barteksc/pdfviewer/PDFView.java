// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (the served fork needs
// native pdfium, which does not run here). No PDF engine: it counts the page objects in the file,
// reports them through the listeners and draws each page as a plain white sheet with its number.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    /** A page object is "/Type /Page"; the page tree is "/Type /Pages" and is not counted. */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Paint pagePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;
    private boolean swipeHorizontal;
    private int spacingPx;
    private OnPageChangeListener onPageChangeListener;
    private float downX;
    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().density);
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

        /** Margin in dp around the page sheet. */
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
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                Matcher matcher = PAGE_OBJECT.matcher(text);
                count = 0;
                while (matcher.find()) {
                    count++;
                }
            } catch (IOException e) {
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError(defaultPage, e);
                }
                return;
            }
            PDFView.this.pageCount = count;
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        canvas.drawRect(spacingPx, spacingPx, getWidth() - spacingPx, getHeight() - spacingPx, pagePaint);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, y, textPaint);
    }
}

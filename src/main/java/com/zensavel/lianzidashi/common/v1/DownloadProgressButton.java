/*
 * A round View that picks one of four drawings from the int set by setProgress, all sharing the
 * ring geometry computed in onDraw. setProgress only stores the value and calls invalidate, so the
 * picture changes on the next frame. onDraw compares against exactly -1, 0 and 100; every other
 * value takes the arc branch.
 */
package com.zensavel.lianzidashi.common.v1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zensavel.lianzidashi.R;

/**
 * A round download indicator. Progress -1 is the error state (a cross), 0 is idle (a down arrow),
 * 1 to 99 fills a ring clockwise from the top, and 100 is done (a check mark).
 */
public class DownloadProgressButton extends View {

    private static final int PROGRESS_ERROR = -1;
    private static final int PROGRESS_IDLE = 0;
    private static final int PROGRESS_DONE = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    private int progress = PROGRESS_IDLE;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Two dp converted to pixels: at density 3 this is 6 px. All three paints share it so the
        // ring and marks line up.
        float strokeWidth = 2 * getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, R.color.textColorPrimary);

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(color);
        // The ring behind the progress arc is drawn faint.
        trackPaint.setAlpha(60);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps soften both ends of the arc and of the arrow and check strokes.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(color);

        errorPaint.setStyle(Paint.Style.STROKE);
        errorPaint.setStrokeWidth(strokeWidth);
        errorPaint.setStrokeCap(Paint.Cap.ROUND);
        // The error ring and cross use their own red paint and do not take the text colour.
        errorPaint.setColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
    }

    /**
     * invalidate must run on the UI thread, so call this from there.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is pulled in by half the stroke so the stroke stays inside the padded box.
        // For example, a 48 x 48 view with no padding and a 6 px stroke gives a radius of 24 - 3 =
        // 21.
        float inset = trackPaint.getStrokeWidth() / 2;
        float radius = Math.min(width, height) / 2 - inset;
        // Before layout, or when the padding eats the whole size, nothing is drawn.
        if (radius <= 0) {
            return;
        }
        float cx = left + width / 2;
        float cy = top + height / 2;
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Marks inside the ring span half its radius on each side of the centre.
        float mark = radius / 2;

        if (progress == PROGRESS_ERROR) {
            canvas.drawCircle(cx, cy, radius, errorPaint);
            canvas.drawLine(cx - mark, cy - mark, cx + mark, cy + mark, errorPaint);
            canvas.drawLine(cx - mark, cy + mark, cx + mark, cy - mark, errorPaint);
        } else if (progress == PROGRESS_IDLE) {
            canvas.drawCircle(cx, cy, radius, progressPaint);
            canvas.drawLine(cx, cy - mark, cx, cy + mark, progressPaint);
            // The arrow head is two strokes back from the tip (cx, cy + mark). With radius 21,
            // mark is 10.5, so they start at cx ± 5.25, cy + 5.25.
            canvas.drawLine(cx - mark / 2, cy + mark / 2, cx, cy + mark, progressPaint);
            canvas.drawLine(cx + mark / 2, cy + mark / 2, cx, cy + mark, progressPaint);
        } else if (progress == PROGRESS_DONE) {
            canvas.drawCircle(cx, cy, radius, progressPaint);
            // The check is a short stroke down to an elbow at (cx - mark/3, cy + 2·mark/3), then a
            // longer stroke up and right.
            canvas.drawLine(cx - mark, cy, cx - mark / 3, cy + mark * 2 / 3, progressPaint);
            canvas.drawLine(cx - mark / 3, cy + mark * 2 / 3, cx + mark, cy - mark / 2, progressPaint);
        } else {
            canvas.drawCircle(cx, cy, radius, trackPaint);
            // -90 starts the arc at 12 o'clock; each percent is 3.6 degrees.
            canvas.drawArc(ringRect, -90, progress * 3.6f, false, progressPaint);
        }
    }
}

// Stand-in for android.king.signature.view.PaintView (no registry serves this signature library):
// a hand-writing pad that turns touch moves into strokes and can undo, redo and clear them.
package android.king.signature.view;

import android.content.Context;
import android.king.signature.config.PenConfig;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PaintView extends View {

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private int paintWidth = PaintSettingWindow.PEN_SIZES[PenConfig.PAINT_SIZE_LEVEL];
    private int paintColor = Color.BLACK;
    private int padWidth;
    private int padHeight;
    private boolean ready;
    private Stroke current;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up a clear pad of width x height px; touches draw only after this. The callers pass
     * null as the third argument, which is not used.
     */
    public void init(int width, int height, Object unused) {
        padWidth = width;
        padHeight = height;
        ready = true;
        reset();
    }

    /** Width in px of the strokes drawn from now on. */
    public void setPaintWidth(int width) {
        paintWidth = width;
    }

    /** Colour of the strokes drawn from now on. */
    public void setPaintColor(int color) {
        paintColor = color;
    }

    /** Clears every stroke, including those that redo could bring back. */
    public void reset() {
        strokes.clear();
        undone.clear();
        current = null;
        invalidate();
    }

    public void undo() {
        if (strokes.isEmpty()) {
            return;
        }
        undone.add(strokes.remove(strokes.size() - 1));
        invalidate();
    }

    public void redo() {
        if (undone.isEmpty()) {
            return;
        }
        strokes.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(paintWidth);
                paint.setColor(paintColor);
                current = new Stroke(paint);
                // A dot (down then up without moving) still shows as a round cap.
                current.path.moveTo(x, y);
                current.path.lineTo(x, y);
                strokes.add(current);
                // A new stroke ends the redo history.
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    current.path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                current.path.lineTo(x, y);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipRect(0, 0, padWidth, padHeight);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        canvas.restore();
    }
}

package com.zensavel.lianzidashi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers for the hand-writing pads: touch strokes, the strokes the pad draws, and taps on list rows.
 * Reading the strokes needs @GraphicsMode(LEGACY), whose canvas records what is drawn on it.
 */
public final class Pads {

    private Pads() {
    }

    /** Runs the main looper a second ahead, so posted work, layout passes and 200 ms animations finish. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Draws one horizontal stroke across the middle of the pad with down, move and up touch events. */
    public static void stroke(View pad) {
        float y = pad.getHeight() / 2f;
        float from = pad.getWidth() / 5f;
        float to = pad.getWidth() * 4 / 5f;
        long down = SystemClock.uptimeMillis();
        touch(pad, down, down, MotionEvent.ACTION_DOWN, from, y);
        for (int i = 1; i <= 4; i++) {
            touch(pad, down, down + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 4, y);
        }
        touch(pad, down, down + 50, MotionEvent.ACTION_UP, to, y);
    }

    private static void touch(View pad, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The paints of the strokes the pad draws now, oldest first. */
    public static List<Paint> strokes(View pad) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888));
        pad.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        List<Paint> paints = new ArrayList<>();
        for (int i = 0; i < drawn.getPathPaintHistoryCount(); i++) {
            paints.add(drawn.getDrawnPathPaint(i));
        }
        return paints;
    }

    /** Taps the first row whose text view textId shows text, scrolling rows that are not laid out into view. */
    public static void tapRow(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.findViewHolderForAdapterPosition(i) == null) {
                list.scrollToPosition(i);
                idle();
            }
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && text.contentEquals(((TextView) row.itemView.findViewById(textId)).getText())) {
                row.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The text that row position of the list shows in its text view textId. */
    public static String rowText(RecyclerView list, int textId, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }
}

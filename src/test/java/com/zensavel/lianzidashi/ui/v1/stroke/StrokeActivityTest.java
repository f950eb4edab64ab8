/*
 * Tests StrokeActivity as opened from PreviewActivity's fab. The test takes the started intent
 * from the application shadow and builds the activity from it. The activity shows one character of
 * the stored edit content at a time over a drawing pad. The Pads helpers draw a stroke on the pad,
 * read back its recorded strokes and tap toolbar rows by their label. Pen width and colour picked
 * from the toolbar sheets are stored as penWidthKey and penColor in the "Setting" store, and a
 * second test covers an empty practice text.
 */
package com.zensavel.lianzidashi.ui.v1.stroke;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.SettingManager;
import com.zensavel.lianzidashi.biz.v1.bean.EditContent;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static com.zensavel.lianzidashi.Pads.idle;
import static com.zensavel.lianzidashi.Pads.stroke;
import static com.zensavel.lianzidashi.Pads.strokes;
import static com.zensavel.lianzidashi.Pads.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The preview's button opens stroke practice, one character of the practice text at a time over a pad,
 * with its toolbar; the pen width and colour chosen there are kept in the Setting store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StrokeActivityTest {

    @Test
    public void thePreviewButtonOpensPracticeWhoseToolbarUndoesRedoesStepsComparesAndKeepsThePen() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        idle();
        preview.findViewById(R.id.fab).performClick();
        idle();
        // Robolectric only records the start on the application shadow, so the test builds
        // StrokeActivity itself from that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StrokeActivity.class.getName(), intent.getComponent().getClassName());
        StrokeActivity activity = Robolectric.buildActivity(StrokeActivity.class, intent).setup().get();
        idle();
        View pad = activity.findViewById(R.id.pv_paint_view);
        RecyclerView toolbar = activity.findViewById(R.id.stroke_toolbar);
        TextView glyph = activity.findViewById(R.id.prev_grid_text);
        // The expected characters come from the same edit content the activity reads, so the test
        // holds for whatever text is stored.
        String text = SettingManager.getSingleton().getEditContent(activity).getContent();
        assertEquals(text.substring(0, 1), glyph.getText().toString());

        stroke(pad);
        assertEquals(1, strokes(pad).size());
        // Undo removes the one stroke and redo brings it back. Next then moves to the second
        // character with an empty pad.
        tapRow(toolbar, R.id.toolbar_text, activity.getString(R.string.toolbar_undo));
        assertEquals(0, strokes(pad).size());
        tapRow(toolbar, R.id.toolbar_text, activity.getString(R.string.toolbar_redo));
        assertEquals(1, strokes(pad).size());
        tapRow(toolbar, R.id.toolbar_text, activity.getString(R.string.toolbar_next));
        assertEquals(text.substring(1, 2), glyph.getText().toString());
        assertEquals(0, strokes(pad).size());
        stroke(pad);
        // Redraw clears the strokes of the current character, and duibi makes the guide glyph
        // invisible.
        tapRow(toolbar, R.id.toolbar_text, activity.getString(R.string.toolbar_redraw));
        assertEquals(0, strokes(pad).size());
        tapRow(toolbar, R.id.toolbar_text, activity.getString(R.string.toolbar_duibi));
        assertEquals(View.INVISIBLE, glyph.getVisibility());

        View window = activity.getWindow().getDecorView();
        tapRow(toolbar, R.id.toolbar_text, activity.getString(R.string.toolbar_stroke_width));
        ((SeekBar) window.findViewById(R.id.preview_seek_bar)).setProgress(30 - 5);
        // The sheet is closed with cancel, yet the width set on the bar is kept, as the later
        // stroke shows.
        window.findViewById(R.id.action_cancel).performClick();
        idle();
        tapRow(toolbar, R.id.toolbar_text, activity.getString(R.string.toolbar_stroke_color));
        RecyclerView palette = window.findViewById(R.id.action_custom_view);
        // The expected colour is read from the same panel_colors array at index 11, so the test
        // holds if the palette changes.
        palette.findViewHolderForAdapterPosition(11).itemView.performClick();
        int blue = activity.getResources().getIntArray(R.array.panel_colors)[11];
        // The pad was empty after redraw, so this stroke is at index 0 and carries both the new
        // width and the new colour.
        stroke(pad);
        assertEquals(30f, strokes(pad).get(0).getStrokeWidth(), 0f);
        assertEquals(blue, strokes(pad).get(0).getColor());

        SharedPreferences setting = activity.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        assertEquals(30, setting.getInt("penWidthKey", 0));
        assertEquals(blue, setting.getInt("penColor", 0));
    }

    @Test
    public void anEmptyTextOpensPracticeWithNoCharacter() {
        Context app = RuntimeEnvironment.getApplication();
        // The stored text is emptied through SettingManager before the preview opens, so both
        // screens read an empty string.
        EditContent content = SettingManager.getSingleton().getEditContent(app);
        content.setContent("");
        SettingManager.getSingleton().setEditContent(content, app);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        idle();
        preview.findViewById(R.id.fab).performClick();
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StrokeActivity activity = Robolectric.buildActivity(StrokeActivity.class, intent).setup().get();
        idle();
        assertEquals("", ((TextView) activity.findViewById(R.id.prev_grid_text)).getText().toString());
        // With no text, the glyph is blank and stroke_collection has zero items.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.stroke_collection)).getAdapter().getItemCount());
    }
}

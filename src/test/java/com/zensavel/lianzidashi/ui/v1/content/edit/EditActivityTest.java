/*
 * Robolectric test that opens the preview paper with no saved text, picks its 编辑 menu entry,
 * replaces the text in EditActivity and confirms it. It then checks both the Setting preference
 * and the paper that the confirmation starts.
 */
package com.zensavel.lianzidashi.ui.v1.content.edit;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zensavel.lianzidashi.ui.v1.Screens.clickMenu;
import static com.zensavel.lianzidashi.ui.v1.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The paper's 编辑 entry edits the practice text, kept as edit_content. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    @Test
    public void confirmedTextIsKeptAndShownOnThePaper() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        clickMenu(preview, preview.getString(R.string.edit));
        EditActivity edit = started(preview, EditActivity.class);
        EditText text = edit.findViewById(R.id.et_content_change);
        // With no edit_content saved, the editor starts on this default text.
        assertEquals("天地玄黄宇宙洪荒日月盈昃辰宿列张", text.getText().toString());

        text.setText("永字八法");
        clickMenu(edit, edit.getString(R.string.confirm));

        // Only containment is checked, so the stored value may hold more than the entered text.
        assertTrue(edit.getSharedPreferences("Setting", Context.MODE_PRIVATE).getString("edit_content", "").contains("永字八法"));
        RecyclerView paper = started(edit, PreviewActivity.class).findViewById(R.id.prv_collection);
        // 永字八法 has four characters and the paper shows one cell for each, so the count is 4 and
        // the first cell holds 永.
        assertEquals(4, paper.getAdapter().getItemCount());
        assertEquals("永", ((TextView) paper.getChildAt(0).findViewById(R.id.prev_grid_text)).getText().toString());
    }
}

/*
 * Robolectric tests that start from the home screen, open a copybook sheet through a font row,
 * press its hand-write button and bring up whichever board activity that button starts. The screen
 * qualifiers pick the board: with the sw800dp configuration a 汉字 sheet leads to the pad board, and
 * with the default configuration to the mobile board, while a 英文 sheet reaches the pad board even
 * there. The helpers must run in order: sheet() consumes the sheet intent, handWrite() consumes
 * the board intent, and the test then builds the board from it. Strokes drawn on pv_handwrite are
 * checked against taps on named rows of the rec_hub list.
 */
package com.zensavel.lianzidashi.ui.handwrite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.MainActivity;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.ui.browse.BrowseActivity;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.handwrite.mobile.MobileHandWriteBoardActivity;
import com.zensavel.lianzidashi.ui.handwrite.pad.HandWriteBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.zensavel.lianzidashi.Pads.idle;
import static com.zensavel.lianzidashi.Pads.rowText;
import static com.zensavel.lianzidashi.Pads.stroke;
import static com.zensavel.lianzidashi.Pads.strokes;
import static com.zensavel.lianzidashi.Pads.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hand-write button of the copybook sheet opens the pad board or the phone board, where touches
 * leave strokes and the hub's tiles act on them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HandWriteBoardTest {

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp")
    public void onAPadACellFontOpensTheBoardWhoseHubUndoesRedoesRewritesAndSetsThePen() {
        // Under the wide tablet-sized qualifiers the hand-write button of a 汉字 sheet starts the
        // pad board, which the next line checks before the board is built from that same intent.
        Intent board = handWrite(sheet("汉字"));
        assertEquals(HandWriteBoardActivity.class.getName(), board.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(HandWriteBoardActivity.class, board).setup().get();
        idle();
        View pad = activity.findViewById(R.id.pv_handwrite);
        RecyclerView hub = activity.findViewById(R.id.rec_hub);

        stroke(pad);
        // Before any pen change the first stroke is expected in Color.RED.
        assertEquals(Color.RED, strokes(pad).get(0).getColor());
        // 撤销 removes the stroke, 重做 restores it and 重写 clears the pad, so the count runs 0, 1, 0.
        tapRow(hub, R.id.tv_name, "撤销");
        assertEquals(0, strokes(pad).size());
        tapRow(hub, R.id.tv_name, "重做");
        assertEquals(1, strokes(pad).size());
        tapRow(hub, R.id.tv_name, "重写");
        assertEquals(0, strokes(pad).size());

        // After 重写 the pad holds no stroke, so the stroke drawn next is index 0 and must carry
        // width 30 and the swatch colour that setPen returned.
        int color = setPen(activity, hub, 30);
        stroke(pad);
        assertEquals(30f, strokes(pad).get(0).getStrokeWidth(), 0f);
        assertEquals(color, strokes(pad).get(0).getColor());
    }

    @Test
    public void onAPhoneACellFontOpensTheCharacterBoardWhoseHubStepsComparesAndSetsThePen() {
        // Without qualifiers Robolectric's default phone-sized configuration applies, so the same
        // 汉字 button starts the mobile board instead.
        Intent board = handWrite(sheet("汉字"));
        assertEquals(MobileHandWriteBoardActivity.class.getName(), board.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MobileHandWriteBoardActivity.class, board).setup().get();
        idle();
        View pad = activity.findViewById(R.id.pv_handwrite);
        RecyclerView hub = activity.findViewById(R.id.rec_hub);
        RecyclerView strip = activity.findViewById(R.id.rc_content);
        // The lattice cell inside layout_item_browse_lattice_mobile_handwrite shows the character
        // being practised, and it starts as the text of strip row 0.
        TextView glyph = activity.findViewById(R.id.layout_item_browse_lattice_mobile_handwrite).findViewById(R.id.tv_lattice);
        assertEquals(rowText(strip, R.id.tv_handwrite_content, 0), glyph.getText().toString());

        stroke(pad);
        assertEquals(Color.RED, strokes(pad).get(0).getColor());
        tapRow(hub, R.id.tv_name, "撤销");
        assertEquals(0, strokes(pad).size());
        tapRow(hub, R.id.tv_name, "重做");
        assertEquals(1, strokes(pad).size());
        // 下一个 moves the shown character to strip row 1, and the following asserts also expect the
        // pad to be empty although it held one stroke.
        tapRow(hub, R.id.tv_name, "下一个");
        assertEquals(rowText(strip, R.id.tv_handwrite_content, 1), glyph.getText().toString());
        assertEquals(0, strokes(pad).size());
        stroke(pad);
        tapRow(hub, R.id.tv_name, "重写");
        assertEquals(0, strokes(pad).size());
        // 对比 is expected to leave the reference glyph INVISIBLE, not GONE.
        tapRow(hub, R.id.tv_name, "对比");
        assertEquals(View.INVISIBLE, glyph.getVisibility());

        // 重写 emptied the pad and 对比 adds no stroke, so the next stroke is again index 0, now at
        // width 12.
        int color = setPen(activity, hub, 12);
        stroke(pad);
        assertEquals(12f, strokes(pad).get(0).getStrokeWidth(), 0f);
        assertEquals(color, strokes(pad).get(0).getColor());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp")
    public void aRecreatedPadBoardShowsEachPartOnceAndItsHubStillUndoes() {
        // The board is recreated before any check, so that fragments added a second time on
        // restore would show up in the child counts.
        Activity activity = recreatedBoard(HandWriteBoardActivity.class);

        // Each of the three containers must hold exactly one child after recreation; a count of 2
        // would mean a restored fragment and a newly added one are both attached.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container_lattice)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container_canvas)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container_hub)).getChildCount());
        View pad = activity.findViewById(R.id.pv_handwrite);
        stroke(pad);
        assertEquals(1, strokes(pad).size());
        // The hub found after recreation must still act on the new pad, so undo takes the count
        // from 1 to 0.
        tapRow(activity.findViewById(R.id.rec_hub), R.id.tv_name, "撤销");
        assertEquals(0, strokes(pad).size());
    }

    @Test
    public void aRecreatedPhoneBoardShowsOneHubWhichStillSteps() {
        Activity activity = recreatedBoard(MobileHandWriteBoardActivity.class);

        // Only the hub container is counted on the phone board, and the step below shows the
        // rebuilt hub still drives the glyph.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container_hub)).getChildCount());
        RecyclerView strip = activity.findViewById(R.id.rc_content);
        TextView glyph = activity.findViewById(R.id.layout_item_browse_lattice_mobile_handwrite).findViewById(R.id.tv_lattice);
        tapRow(activity.findViewById(R.id.rec_hub), R.id.tv_name, "下一个");
        assertEquals(rowText(strip, R.id.tv_handwrite_content, 1), glyph.getText().toString());
    }

    @Test
    public void onAPhoneALineFontOpensTheFullBoardAndTheSheetKeepsItsOwnScene() {
        // On the default phone configuration a 英文 sheet still opens HandWriteBoardActivity, not
        // the mobile board.
        BrowseActivity sheet = sheet("英文");
        assertEquals(HandWriteBoardActivity.class.getName(), handWrite(sheet).getComponent().getClassName());
        // ViewModelProvider(sheet) returns the sheet's own activity-scoped shared view model, so
        // this reads the config the sheet holds after the board was started, and its scene must
        // still be BROWSE.
        LatticeConfigQuery query = new ViewModelProvider(sheet).get(LatticeConfigSharedViewModel.class).getQuery(LatticeConfigQuery.class);
        assertEquals(LatticeScene.BROWSE, query.getConfig().getScene());
    }

    /** From the start screen: picks the expert tab and taps its first (bundled) font, which opens the sheet. */
    private static BrowseActivity sheet(String expertTab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        TabLayout tabs = main.findViewById(R.id.home_tabs);
        // Every tab whose text equals expertTab is selected; if none matches, no tab is selected
        // here and the list keeps whatever the start screen showed.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (expertTab.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        idle();
        RecyclerView experts = main.findViewById(R.id.list_view_home);
        // Clicking row 0 needs that row laid out, because findViewHolderForAdapterPosition returns
        // null for a row with no bound view.
        experts.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The sheet is built from the intent the click started, taken from the application's
        // record of started activities.
        BrowseActivity sheet = Robolectric.buildActivity(BrowseActivity.class, nextStarted()).setup().get();
        idle();
        return sheet;
    }

    /** The board the hand-write button of a 汉字 sheet opens, after the system recreates it. */
    private static Activity recreatedBoard(Class<? extends Activity> type) {
        // setup() takes the board through create, start and resume before recreate() rebuilds it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, handWrite(sheet("汉字"))).setup();
        idle();
        controller.recreate();
        idle();
        // After recreate() the controller holds the new instance, so get() must be called
        // afterwards rather than kept from before.
        return controller.get();
    }

    private static Intent handWrite(BrowseActivity sheet) {
        sheet.findViewById(R.id.fab_hand_write).performClick();
        idle();
        return nextStarted();
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls yield starts
        // in order, and once none are left it returns null and the caller's getComponent() throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Sets the pen width on the 字迹 slider and picks the first swatch of 颜色; returns that colour. */
    private static int setPen(Activity activity, RecyclerView hub, float width) {
        // Tapping 字迹 must come before the slider is set, so that slider_hub can be found; the
        // value set there later appears as the stroke width, 30 or 12.
        tapRow(hub, R.id.tv_name, "字迹");
        ((Slider) activity.findViewById(R.id.slider_hub)).setValue(width);
        // 颜色 brings up the swatches, and findViewById returns the first iv_color_item in the tree,
        // which is the one clicked.
        tapRow(hub, R.id.tv_name, "颜色");
        ImageView swatch = activity.findViewById(R.id.iv_color_item);
        swatch.performClick();
        idle();
        // The colour is read from the swatch background, which must be a ColorDrawable or the cast
        // throws.
        return ((ColorDrawable) swatch.getBackground()).getColor();
    }
}

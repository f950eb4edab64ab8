/*
 * Runs the tracing screen: a strip of the saved characters, a large preview of the selected one
 * over a drawing surface, and a toolbar of actions. The adapter owns the selection; strip clicks
 * and the previous and next buttons change it there and then call changeSelectionUpdate, which
 * shows the new character and clears the drawing. Pen width and colour are read from
 * SettingManager, written back to it and pushed into the PaintView. Sizing the preview text and
 * setting up the PaintView wait for the first layout.
 */
package com.zensavel.lianzidashi.ui.v1.stroke;

import android.content.Context;
import android.graphics.Typeface;
import android.king.signature.view.PaintView;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.SettingManager;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;
import com.zensavel.lianzidashi.common.v1.actionModal.ColorActionModal;
import com.zensavel.lianzidashi.common.v1.actionModal.SeekBarActionModal;
import com.zensavel.lianzidashi.common.v1.toolbar.ToolBarAdapter;
import com.zensavel.lianzidashi.common.v1.toolbar.ToolBarItem;
import com.zensavel.lianzidashi.utils.Dimension;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class StrokeFragment extends Fragment {
    /**
     * Read apart from the adapter's own copy; both come from the same setting, and prev, next and
     * getCurrentText assume the two have the same length.
     */
    private String mContent;
    private String TAG = StrokeFragment.class.getSimpleName();
    private RecyclerView mRecyclerView, mToolBar;
    private TextView mTextViewZi;
    private StrokeAdapter mAdapter;
    private PaintView mPaintView;

    private List<ToolBarItem> getToolBarItems() {
        // List order is button order, and each handler ignores the tag it receives.
        return Arrays.asList(new ToolBarItem(R.string.toolbar_redraw, R.drawable.toolbar_redraw, (tag) -> this.onClickRedrawItem()),
                new ToolBarItem(R.string.toolbar_undo, R.drawable.toolbar_undo, (tag) -> this.onClickUndoItem()),
                new ToolBarItem(R.string.toolbar_redo, R.drawable.toolbar_redo, (tag) -> this.onClickRedoItem()),
                new ToolBarItem(R.string.toolbar_prev, R.drawable.toolbar_prev, (tag) -> this.onClickPrevItem()),
                new ToolBarItem(R.string.toolbar_next, R.drawable.toolbar_next, (tag) -> this.onClickNextItem()),
                new ToolBarItem(R.string.toolbar_duibi, R.drawable.toolbar_duibi, (tag) -> this.onClickDuiBi()),
                new ToolBarItem(R.string.toolbar_stroke_width, R.drawable.toolbar_stroke_width, (tag) -> this.onClickStrokeWidthItem()),
                new ToolBarItem(R.string.toolbar_stroke_color, R.drawable.toolbar_stroke_color, (tag) -> this.onClickStrokeColorItem())
        );
    }

    /**
     * Empty content gives an empty text. Otherwise the selection must lie inside mContent, or
     * substring throws.
     */
    private String getCurrentText() {
        int selectPosition = getSelectPosition();
        if (mContent.isEmpty()) {
            return "";
        }
        return mContent.substring(selectPosition, selectPosition + 1);
    }

    /**
     * The fragment keeps no selection of its own, so this is always the adapter's value.
     */
    private int getSelectPosition() {
        return mAdapter.getSelectedPosition();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stroke, container, false);
        Context context = getContext();
        // Throws when the fragment is not attached, before any view setup.
        Objects.requireNonNull(context);
        SettingManager settingManager = SettingManager.getSingleton();
        mContent = settingManager.getEditContent(context).getContent();
        //set gridlist adapter and recyclerview layout manager.
        mRecyclerView = v.findViewById(R.id.stroke_collection);
        // One span with horizontal orientation lays the items out in a single scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new StrokeAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCallback(new StrokeAdapter.AdapterCallback() {
            @Override
            public void onItemClicked(int itemSelectedPosition) {
                // The adapter has already stored the clicked position, so the preview picks up the
                // new character.
                changeSelectionUpdate();
            }
        });
        mTextViewZi = v.findViewById(R.id.prev_grid_text);
        // The adapter starts at 0, so this shows the first character, or nothing for empty content.
        mTextViewZi.setText(getCurrentText());
        Typeface typeface = FontManager.getSingleton().getCurrentTypeface(context);
        // Same typeface as the strip cells, so preview and strip match.
        mTextViewZi.setTypeface(typeface);

        mToolBar = v.findViewById(R.id.stroke_toolbar);
        GridLayoutManager toolBarLayoutManager = new GridLayoutManager(context, 1);
        toolBarLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mToolBar.setLayoutManager(toolBarLayoutManager);
        mToolBar.setAdapter(new ToolBarAdapter(this.getToolBarItems(), context));

        // Width and height stay zero until layout, and both init and the text size need them, so
        // setup waits for the layout pass.
        mPaintView = v.findViewById(R.id.pv_paint_view);
        // 监听布局mPaintView的建立
        mPaintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so it runs only once; the setup below happens only if that one
                // call finds the view laid out.
                mPaintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // mPaintView有布局后，开始运行以下代码
                if (ViewCompat.isLaidOut(mPaintView)) {
                    // has layout
                    Log.d(TAG, "has layout");
                    // 确保有layout
                    mPaintView.init(mPaintView.getWidth(), mPaintView.getHeight(), null);
                    FontItem selectedFont = FontManager.getSingleton().getCurrentFont(getContext()); // 取到当前的字体
                    float fontScale = settingManager.getFontScale(selectedFont.getFontName(), getContext()); // 取到字体的缩放比例
                    // Text size follows the view width: if px2dp gives 300 for the width and the
                    // scale is 0.8, setTextSize receives 240, which it reads as sp.
                    float textSize = Dimension.px2dp(mPaintView.getWidth()) * fontScale; // 根据设置的字体比例和宽度来确定大小
                    mTextViewZi.setTextSize(textSize);
                    // Restores the saved pen, so drawing continues with the last chosen width and
                    // colour.
                    int penWidth = SettingManager.getSingleton().getPenWidth(getContext());
                    mPaintView.setPaintWidth(penWidth);
                    int penColor = SettingManager.getSingleton().getPenColor(getContext());
                    mPaintView.setPaintColor(penColor);
                } else {
                    Log.d(TAG, "not layout");
                }
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void onClickRedrawItem() {
        mPaintView.reset();
    }

    private void onClickUndoItem() {
        mPaintView.undo();
    }

    private void onClickRedoItem() {
        mPaintView.redo();
    }

    private void onClickPrevItem() {
        int selectPosition = getSelectPosition();
        // At the first character there is nothing before it, so nothing changes.
        if (selectPosition <= 0) {
            return;
        }
        selectPosition--;
        // The adapter is updated before changeSelectionUpdate, which reads the selection back from
        // it; scrolling then keeps the new cell in view.
        mAdapter.setSelectedPosition(selectPosition);
        changeSelectionUpdate();
        mRecyclerView.scrollToPosition(selectPosition);
    }

    private void onClickNextItem() {
        int selectPosition = getSelectPosition();
        // Stops at the last index; for empty content the bound is minus 1, so position 0 already
        // stops here.
        if (selectPosition >= mContent.length() - 1) {
            return;
        }
        selectPosition++;
        mAdapter.setSelectedPosition(selectPosition);
        changeSelectionUpdate();
        mRecyclerView.scrollToPosition(selectPosition);
    }

    private void changeSelectionUpdate() {
        // Clearing the drawing on every change keeps strokes from carrying over to another
        // character.
        mTextViewZi.setText(getCurrentText());
        mPaintView.reset();
    }

    private void onClickDuiBi() {
        // INVISIBLE hides the reference character but keeps its space in the layout.
        if (mTextViewZi.getVisibility() == View.VISIBLE) {
            mTextViewZi.setVisibility(View.INVISIBLE);
        } else {
            mTextViewZi.setVisibility(View.VISIBLE);
        }
    }

    private void onClickStrokeWidthItem() {
        int penWidth = SettingManager.getSingleton().getPenWidth(getContext());
        // Slider from 5 to 40, starting at the saved width; every value change is saved and
        // applied at once, and the stop handler does nothing.
        SeekBarActionModal sa = new SeekBarActionModal(
                getFragmentManager(), MainApplication.getContext().getString(R.string.toolbar_stroke_width), 5, 40, penWidth);
        sa.setOnValueChangeListener(progress -> changePenWidth(progress));
        sa.setStopTouchListener((progress) -> {

        });
        sa.show();
    }

    private void changePenWidth(int penWidth) {
        Context context = getContext();
        Objects.requireNonNull(context);
        // Saved in settings, where onCreateView reads it back, then applied to the current drawing
        // surface.
        SettingManager.getSingleton().setPenWidth(penWidth, context);
        mPaintView.setPaintWidth(penWidth);
    }

    private void onClickStrokeColorItem() {
        ColorActionModal cm = new ColorActionModal(getFragmentManager(), MainApplication.getContext().getString(R.string.toolbar_pen_color),
                SettingManager.getSingleton().getPenColor(MainApplication.getContext()));
        // The modal opens on the saved colour, and each colour picked is saved in settings and
        // applied to the pen straight away.
        cm.setOnClickColorListener((color, tag) -> {
            SettingManager.getSingleton().setPenColor(color, MainApplication.getContext());
            mPaintView.setPaintColor(color);
        });
        cm.show();
    }
}

/*
 * Runs the preview screen: a grid RecyclerView fed by PaperAdapter, a horizontal toolbar of six
 * setting items and a floating button that opens StrokeActivity. Each toolbar item opens a modal
 * whose callback writes the new value to SettingManager, then calls
 * mPaperAdapter.notifySettingsChanged so the cells re-read it. Most items log an analytics event
 * when the modal opens with no value and again with the chosen value. A single tap on the grid
 * toggles fullscreen, and a pinch changes the column count by one step at a time within
 * getMinSpanCount and getMaxSpanCount. changeGridNumber keeps the stored grid number and the
 * GridLayoutManager span equal.
 */
package com.zensavel.lianzidashi.ui.v1.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.FontManager;
import com.zensavel.lianzidashi.biz.v1.SettingManager;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;
import com.zensavel.lianzidashi.common.v1.actionModal.ColorActionModal;
import com.zensavel.lianzidashi.common.v1.actionModal.FontSizeSeekBarActionModal;
import com.zensavel.lianzidashi.common.v1.actionModal.GridTypeActionModal;
import com.zensavel.lianzidashi.common.v1.actionModal.PositionActionModal;
import com.zensavel.lianzidashi.common.v1.actionModal.SeekBarActionModal;
import com.zensavel.lianzidashi.common.v1.toolbar.ToolBarAdapter;
import com.zensavel.lianzidashi.common.v1.toolbar.ToolBarItem;
import com.zensavel.lianzidashi.ui.v1.stroke.StrokeActivity;
import com.zensavel.lianzidashi.utils.Dimension;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PreviewFragment extends Fragment {

    private String TAG = PreviewFragment.class.getSimpleName();
    private PaperAdapter mPaperAdapter;
    private RecyclerView mDisplayPaper;
    private RecyclerView mToolBar;
    private ExtendedFloatingActionButton mStrokeButton;
    private GestureDetector tapGestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * True from onScaleBegin to onScaleEnd; the touch listener returns it so a pinch consumes
     * touches while other touches go on to the RecyclerView.
     */
    private boolean isScaling = false;
    private boolean fullscreen = false;

    /**
     * Toolbar items in display order, each pairing a label and icon with the handler that opens
     * its modal.
     */
    private List<ToolBarItem> getToolBarItems() {

        ToolBarItem itemColor = new ToolBarItem(R.string.toolbar_text_color,
                R.drawable.ic_toolbar_font_color,
                v -> {
                    onClickTextColorItem();
                });
        ToolBarItem itemGrid = new ToolBarItem(R.string.toolbar_line_color,
                R.drawable.ic_toolbar_frame_color,
                v -> {
                    onClickGridColorItem();
                });
        ToolBarItem itemGridNum = new ToolBarItem(R.string.toolbar_grid_number,
                R.drawable.ic_toolbar_rect_count,
                v -> {
                    onClickGridNumberItem();
                });
        ToolBarItem itemTextSize = new ToolBarItem(R.string.toolbar_text_size,
                R.drawable.ic_toolbar_font_size,
                v -> {
                    onClickTextSizeItem();
                });
        ToolBarItem itemGridType = new ToolBarItem(R.string.toolbar_grid_type,
                R.drawable.ic_toolbar_frame_type,
                v -> {
                    onClickGridTypeItem();
                });
        ToolBarItem itemPosition = new ToolBarItem(R.string.toolbar_position,
                R.drawable.ic_toolbar_font_location,
                v -> {
                    onClickPositionItem();
                });

        return Arrays.asList(itemColor, itemGrid, itemGridNum, itemTextSize, itemGridType, itemPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_preview, container, false);
        Context context = getContext();

        mDisplayPaper = root.findViewById(R.id.prv_collection);
        // Span count starts from the stored grid number, the same value PaperAdapter divides the
        // screen width by to size the text.
        int gridNumber = SettingManager.getSingleton().getGridNumber(getContext());
        mDisplayPaper.setLayoutManager(new GridLayoutManager(context, gridNumber));
        mPaperAdapter = new PaperAdapter(context);
        mDisplayPaper.setAdapter(mPaperAdapter);
        // onDown returns true so the detector keeps following the gesture; onSingleTapConfirmed
        // fires only once no double tap follows.
        tapGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onClickDisplayPaperView();
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                isScaling = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return onScaleDisplayPaperView(detector.getScaleFactor());
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                isScaling = false;
            }
        });
        // The scale detector sees only events the tap detector did not report as handled; the
        // listener's return value consumes events only while a pinch is running.
        mDisplayPaper.setOnTouchListener((displayPaperView, motionEvent) -> {
            if (!tapGestureDetector.onTouchEvent(motionEvent)) {
                scaleGestureDetector.onTouchEvent(motionEvent);
            }
            return isScaling;
        });

        mToolBar = root.findViewById(R.id.prv_toolbar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mToolBar.setLayoutManager(layoutManager);
        ToolBarAdapter toolBarAdapter = new ToolBarAdapter(getToolBarItems(), requireContext());
        mToolBar.setAdapter(toolBarAdapter);

        mStrokeButton = root.findViewById(R.id.fab);
        mStrokeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), StrokeActivity.class);
                startActivityForResult(intent, PreviewActivity.REQUEST_CODE_POETRY);
            }
        });
        return root;
    }

    @SuppressWarnings("unused")
    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Each confirmed tap flips the mode. The button becomes INVISIBLE rather than GONE, so it
     * keeps its layout space, and true marks the tap as consumed.
     */
    private boolean onClickDisplayPaperView() {
        fullscreen = !fullscreen;
        ActionBar toolbar = Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar());
        if (fullscreen) {
            Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.slideout_bottom);
            mToolBar.startAnimation(bottomUp);
            toolbar.hide();
            mStrokeButton.setVisibility(View.INVISIBLE);
        } else {
            Animation bottomDown = AnimationUtils.loadAnimation(getContext(), R.anim.slidein_bottom);
            mToolBar.startAnimation(bottomDown);
            toolbar.show();
            mStrokeButton.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Pinching out (factor above 1.2) removes a column and pinching in (below 0.8) adds one; a
     * span of 4 becomes 3 at factor 1.3 and 5 at 0.7, unless a bound is reached. Returning false
     * leaves ScaleGestureDetector accumulating the factor, so each threshold is measured from the
     * last change.
     */
    private boolean onScaleDisplayPaperView(float factor) {
        GridLayoutManager layoutManager = (GridLayoutManager) mDisplayPaper.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        int oldSpanCount = layoutManager.getSpanCount();
        int newSpanCount = oldSpanCount;
        if (factor > 1.2 && oldSpanCount > getMinSpanCount()) {
            newSpanCount = oldSpanCount - 1;
        } else if (factor < 0.8 && oldSpanCount < getMaxSpanCount()) {
            newSpanCount = oldSpanCount + 1;
        }
        if (newSpanCount != oldSpanCount) {
            changeGridNumber(newSpanCount);
            return true;
        }
        return false;
    }

    /**
     * Saves first, because notifySettingsChanged re-reads the grid number from SettingManager to
     * compute the font size for the new span.
     */
    private void changeGridNumber(int spanCount) {
        SettingManager.getSingleton().setGridNumber(spanCount, requireContext());
        GridLayoutManager layoutManager = (GridLayoutManager) mDisplayPaper.getLayoutManager();
        Objects.requireNonNull(layoutManager).setSpanCount(spanCount);
        mPaperAdapter.notifySettingsChanged();
    }

    /**
     * About 64dp per cell at most: a 360dp-wide screen gives ceil(5.625) = 6 columns.
     */
    private int getMaxSpanCount() {
        float screenWidthDip = Dimension.getScreenWidthDP();
        return (int) Math.ceil(screenWidthDip / 64);
    }

    private int getMinSpanCount() {
        return 1;
    }

    private void onClickTextColorItem() {
        // The modal opens on the stored text color; picking a color saves it, refreshes the cells
        // and logs the color string.
        ColorActionModal colorActionModal = new ColorActionModal(getFragmentManager(),
                MainApplication.getContext().getString(R.string.toolbar_text_color),
                SettingManager.getSingleton().getTextColor(MainApplication.getContext()));
        colorActionModal.setOnClickColorListener((color, colorString) -> {
            SettingManager.getSingleton().setTextColor(color, requireContext());
            mPaperAdapter.notifySettingsChanged();
            trackFontColor(colorString);
        });
        colorActionModal.show();
        // Logs the opening with an empty string, which trackFontColor sends without a "color" key.
        trackFontColor("");
    }

    /**
     * An empty color sends the event with no parameters.
     */
    void trackFontColor(String color) {
        HashMap<String, String> map = new HashMap<String, String>();
        if( color.length() > 0 ) {
            map.put("color", color);
        }
        MobclickAgent.onEvent(getContext(), "preview.fontcolor", map);
    }

    private void onClickGridColorItem() {
        // Same flow as the text color, but for the grid line color and the "preview.bordercolor"
        // event.
        ColorActionModal colorActionModal = new ColorActionModal(getFragmentManager(),
                MainApplication.getContext().getString(R.string.toolbar_grid_color),
                SettingManager.getSingleton().getGridColor(MainApplication.getContext()));
        colorActionModal.setOnClickColorListener((color, colorString) -> {
            SettingManager.getSingleton().setGridColor(color, requireContext());
            mPaperAdapter.notifySettingsChanged();
            trackGridColor(colorString);
        });
        colorActionModal.show();
        trackGridColor("");
    }

    void trackGridColor(String color) {
        HashMap<String, String> map = new HashMap<String, String>();
        if( color.length() > 0 ) {
            map.put("color", color);
        }
        MobclickAgent.onEvent(getContext(), "preview.bordercolor", map);
    }

    private void onClickGridNumberItem() {
        int minSpanCount = getMinSpanCount();
        int maxSpanCount = getMaxSpanCount();
        int currentSpanCount = SettingManager.getSingleton().getGridNumber(getContext());
        SeekBarActionModal actionModal = new SeekBarActionModal(getFragmentManager(),
                MainApplication.getContext().getString(R.string.toolbar_grid_number),
                minSpanCount, maxSpanCount, currentSpanCount);
        // Each slider change applies at once through changeGridNumber; releasing the slider only
        // logs the final count.
        actionModal.setOnValueChangeListener(this::changeGridNumber);
        
        actionModal.setStopTouchListener(v -> {
            trackGridNumber(v);
        });

        actionModal.show();
        // Zero is sent without a "column" key, marking that the modal was opened.
        trackGridNumber(0);
    }

    void trackGridNumber(int num) {
        HashMap<String, String> map = new HashMap<String, String>();
        if( num > 0 ) {
            map.put("column", Integer.toString(num));
        }
        MobclickAgent.onEvent(getContext(),"preview.column", map);
    }

    private void onClickTextSizeItem() {
        Context context = requireContext();
        FontItem currentFont = FontManager.getSingleton().getCurrentFont(context);
        // The slider works in tenths of the stored scale: a scale of 0.6 shows as 6, and the range
        // 5 to 8 covers scales 0.5 to 0.8.
        int currentFontScale = (int) (10 * SettingManager.getSingleton().getFontScale(currentFont.getFontName(),context));
        FontSizeSeekBarActionModal actionModal = new FontSizeSeekBarActionModal(getFragmentManager(),
                MainApplication.getContext().getString(R.string.toolbar_text_size),
                5, 8, currentFontScale);
        actionModal.setOnValueChangeListener(v -> {
            // Converts back to a scale (7 becomes 0.7) and stores it under the current font's
            // name, so each font keeps its own size.
            SettingManager.getSingleton().setFontScale(currentFont.getFontName(), v / 10.0f, context);
            mPaperAdapter.notifySettingsChanged();
        });
        
        actionModal.setStopTouchListener(v -> {
            trackFontSize(v);
        });

        actionModal.show();
        // Zero is sent without a "size" key, marking that the modal was opened.
        trackFontSize(0.0f);
    }

    void trackFontSize(float size) {
        HashMap<String, String> map = new HashMap<String, String>();
        if( size > 0 ) {
            map.put("size", Float.toString(size));
        }
        MobclickAgent.onEvent(getContext(), "preview.fontsize",map);
    }

    private void onClickGridTypeItem() {
        GridTypeActionModal actionModal = new GridTypeActionModal(getFragmentManager(), MainApplication.getContext().getString(R.string.toolbar_grid_type));
        // The chosen grid type is saved and the cells are refreshed; the only event is the one
        // logged on opening, which carries no type.
        actionModal.setOnClickGridTypeListener(type -> {
            SettingManager.getSingleton().setGridType(type, requireContext());
            mPaperAdapter.notifySettingsChanged();
        });
        actionModal.show();

        MobclickAgent.onEvent(getContext(), "preview.papertype");
    }

    private void onClickPositionItem() {
        Context context = requireContext();
        SettingManager sm = SettingManager.getSingleton();
        // Offsets are stored per font name, like the font scale PaperAdapter reads.
        String fontName = FontManager.getSingleton().getCurrentFont(context).getFontName();
        int offsetX = sm.getTextOffsetX(fontName, context);
        int offsetY = sm.getTextOffsetY(fontName, context);
        
        PositionActionModal actionModal = new PositionActionModal(getFragmentManager(), offsetX, offsetY);
        // Every change saves both offsets, refreshes the cells and logs x and y.
        actionModal.setOnChangeValueListener((x, y) -> {
            sm.setTextOffsetX(fontName, x, context);
            sm.setTextOffsetY(fontName, y, context);
            mPaperAdapter.notifySettingsChanged();
            
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("x", Integer.toString(x));
            map.put("y", Integer.toString(y));
            MobclickAgent.onEvent(getContext(), "preview.textposition", map);
        });

        actionModal.show();
        // Logs the opening under the same event name, with no values.
        MobclickAgent.onEvent(getContext(), "preview.textposition");
    }
}

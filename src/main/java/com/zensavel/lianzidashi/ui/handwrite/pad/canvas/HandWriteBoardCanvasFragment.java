/*
 * Hosts a handwriting board: once the PaintView has been laid out, it is sized to its measured
 * width and height, and it then takes stroke commands from the lattice config held in a view model
 * shared across the activity. bind runs only after init, so the default operations and every later
 * LiveData emission reach a board that is already set up. applyUpdates replays each list of
 * operations in order, mapping each update kind to reset, undo, redo, stroke width or pen colour
 * on the board. If the first global layout pass finds the board not laid out, nothing is set up or
 * bound, because the listener removes itself before the check.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad.canvas;

import android.graphics.Color;
import android.king.signature.view.PaintView;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdatePenColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateStrokeWidthData;
import com.zensavel.lianzidashi.databinding.FragmentHandWriteBoardCanvasBinding;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigQuery;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class HandWriteBoardCanvasFragment extends Hilt_HandWriteBoardCanvasFragment<FragmentHandWriteBoardCanvasBinding> {

    /**
     * Scoped to the host activity, so other fragments of the same activity that ask the provider
     * for this class get the same instance and its queries.
     */
    public LatticeConfigSharedViewModel sharedViewModel;

    private static final String TAG= "HandWriteBoardCanvasFragment";
    @Inject
    public HandWriteBoardCanvasFragment() {
        super();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Assigned here rather than in the constructor because requireActivity throws
        // IllegalStateException until the fragment is attached.
        sharedViewModel= new ViewModelProvider(requireActivity()).get(LatticeConfigSharedViewModel.class);
        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);
        final PaintView pvHandwrite = getViewBinding().pvHandwrite;
        pvHandwrite.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this a one-shot callback, so later layout
                // passes, such as a resize, do not re-run init or add a second observer.
                pvHandwrite.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (ViewCompat.isLaidOut(pvHandwrite)){
                    Logger.t(TAG).d("has layout");
                    // 画板布局完成后按实际尺寸初始化
                    pvHandwrite.init(pvHandwrite.getWidth(), pvHandwrite.getHeight(), null);
                    bind();
                }else{
                    Logger.t(TAG).d("not layout");
                }
            }
        });
    }

    /**
     * Applies the defaults once, then observes further updates tied to the view lifecycle, so the
     * observer is dropped when the view is destroyed. When no LatticeConfigQuery is registered,
     * the board keeps its initial settings and never receives updates.
     */
    void bind(){
        LatticeConfigQuery queryLatticeConfig=sharedViewModel.getQuery(LatticeConfigQuery.class);
        if(queryLatticeConfig!=null){
            applyUpdates(queryLatticeConfig.getConfig().createDefaultHandWriteUpdateOperations(), queryLatticeConfig);
            queryLatticeConfig.getConfig().getUpdatesLiveData().observe(getViewLifecycleOwner(), updateOperations -> {
                Logger.t(TAG).d("observer update: %s", updateOperations);
                // 更新画板配置
                applyUpdates(updateOperations, queryLatticeConfig);
            });
        }
    }

    /**
     * Operations run in list order; for example, a list of [stroke width, undo] sets the width
     * before undoing. Each cast needs data of the type that matches its kind, or it throws
     * ClassCastException. Unknown kinds fall to default and are ignored.
     */
    private void applyUpdates(List<BrowseLatticeConfigUpdateOperation> updateOperations, LatticeConfigQuery queryLatticeConfig) {
        // 执行更新操作
        for(BrowseLatticeConfigUpdateOperation operation:updateOperations){
            switch (operation.getUpdate()){
                case HAND_WRITE_REWRITE:
                    // 从头书写
                    getViewBinding().pvHandwrite.reset();
                    break;
                case HAND_WRITE_UNDO:
                    // 撤销一笔
                    getViewBinding().pvHandwrite.undo();
                    break;
                case HAND_WRITE_REDO:
                    // 重做一笔
                    getViewBinding().pvHandwrite.redo();
                    break;
                case HAND_WRITE_STROKE_WIDTH:
                    // 笔画粗细
                    UpdateStrokeWidthData strokeWidthData=(UpdateStrokeWidthData)operation.getData();
                    // A fractional width is truncated by intValue, so 3.7 becomes 3.
                    getViewBinding().pvHandwrite.setPaintWidth(strokeWidthData.getValue().intValue());
                    break;
                case HAND_WRITE_PEN_COLOR:
                    // 笔画颜色
                    UpdatePenColorData penColorData=(UpdatePenColorData) operation.getData();
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" ("#FF0000"
                    // gives opaque red) and throws IllegalArgumentException for a string it cannot
                    // parse.
                    getViewBinding().pvHandwrite.setPaintColor(Color.parseColor(penColorData.getValue()));
                    break;
                default:
                    break;
            }
        }
    }
}

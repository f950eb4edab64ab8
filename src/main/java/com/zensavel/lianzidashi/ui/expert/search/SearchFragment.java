/*
 * A dialog fragment that takes a typed keyword and shows matching experts in a grid below the
 * search box. Each text change goes through afterTextChanged into SearchViewModel.updateKeyWords.
 * The keyWords observer then runs updateSearchResultList, and the result-list observer hands the
 * filtered list to the injected ExpertAdapter. The dialog window stays at the top at full width:
 * it wraps its content while the box is empty and fills the screen once results show. The column
 * count follows the activity-wide screen width, and onStart and onStop report visibility to an
 * ExpertViewModel that callers set beforehand through setExpertViewModel.
 */
package com.zensavel.lianzidashi.ui.expert.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.base.BaseDialogFragment;
import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel;
import com.zensavel.lianzidashi.databinding.SearchWindowBinding;
import com.zensavel.lianzidashi.ui.expert.ExpertAdapter;
import com.zensavel.lianzidashi.ui.expert.ExpertViewModel;
import com.zensavel.lianzidashi.ui.v1.custom.GridSpacingItemDecoration;
import com.zensavel.lianzidashi.utils.JudgePadManager;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 搜索界面
 */
@AndroidEntryPoint(BaseDialogFragment.class)
public class SearchFragment extends Hilt_SearchFragment<SearchWindowBinding> {
    /**
     * Used both as the logger tag and as the fragment tag in the transaction built by show().
     */
    private static final String TAG = "SearchFragment";

    /**
     * Assigned by the member injector. The same instance backs the result list and receives each
     * filtered list through setData.
     */
    @Inject
    public ExpertAdapter adapter;
    /**
     * Scoped to this fragment, so the keyword and result LiveData belong to the dialog rather than
     * the activity.
     */
    private SearchViewModel viewModel;
    /**
     * Optional; when it is null, onStart and onStop skip the dialog-visibility update.
     */
    private ExpertViewModel expertViewModel;
    private ScreenSizeSharedViewModel screenSizeSharedViewModel;
    /**
     * Set by show() and never reset here, so any later show() call on the same instance does
     * nothing.
     */
    private boolean isShown = false;

    public void setExpertViewModel(ExpertViewModel expertViewModel) {
        this.expertViewModel = expertViewModel;
    }

    /**
     * The window layout is set here because getDialog() must exist first. The view models are
     * created before setupResultRec() and searchModule(), which both use them. Those two run only
     * while keyWords has no observer, so a restart keeps the observers and the text watcher of the
     * first start instead of adding more.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Marks the dialog as visible on the expert screen; onStop sends the matching false.
        if(expertViewModel != null)
            expertViewModel.updateDialogShow(true);
        //初始化设置布局
        switchMatchOrWrap(false);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // Taken from the activity, so the width value is shared with other screens of the same
        // activity.
        screenSizeSharedViewModel = new ViewModelProvider(requireActivity()).get(ScreenSizeSharedViewModel.class);
        if (!viewModel.getKeyWords().hasObservers()) {
            setupResultRec();
            searchModule();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if(expertViewModel != null)
            expertViewModel.updateDialogShow(false);
    }
    /**
     * 控制布局大小
     *
     * @param isMatchParent the is match parent
     */
    private void switchMatchOrWrap(boolean isMatchParent) {
        // A detached or not-yet-created dialog leaves the window untouched instead of failing.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = dialog.getWindow();
        // 设置Dialog背景透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 设置window属性
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // 设置显示位置
        windowParams.gravity = Gravity.TOP;
        // 设置横向全屏
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置高度
        if (isMatchParent) {
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // The attributes must be written back to take effect. With WRAP_CONTENT the dialog shrinks
        // to the search bar while the list is GONE, and MATCH_PARENT lets the list fill the
        // screen.
        window.setAttributes(windowParams);
    }

    /**
     * Sets list.
     */
    private void setupResultRec() {
        // Without a context the fragment is detached, so neither the width observer nor the
        // adapter is set.
        if (getContext() == null) {
            return;
        }
        // Each width change, such as a rotation, rebuilds the layout manager and spacing.
        screenSizeSharedViewModel.getScreenWidth().observe(getViewLifecycleOwner(), this::setupGridLayoutManager);
        getViewBinding().listViewHome.setAdapter(adapter);
    }

    /**
     * Phones get one column. Tablets get one column per full 300 dp of width: for example, 1280 px
     * at density 2 is 640 dp, which gives 640 / 300 = 2 columns.
     */
    private void setupGridLayoutManager(Integer screenWidth) {
        Logger.t(TAG).e("screen width: %s px  dp width: %d dp",
                screenWidth, ConvertUtils.px2dp(screenWidth));
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        int dpWidth = ConvertUtils.px2dp(screenWidth);
        int colCount;

        if (!JudgePadManager.isPad(context))
            colCount = 1;
        else {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait
                colCount = dpWidth / 300;
            } else {
                // Setting the number of grid columns
                colCount = dpWidth / 300;
            }
        }

        // Creating GridLayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, colCount);
        getViewBinding().listViewHome.setLayoutManager(gridLayoutManager);

        // Setting offsets for grid item
        if (getViewBinding().listViewHome.getItemDecorationCount() == 1) {
            getViewBinding().listViewHome.removeItemDecorationAt(0);
        }
        int offsetDp = 6;
        // 6 dp becomes 12 px at density 2 and is passed as the spacing together with the current
        // column count.
        int offsetPx = ConvertUtils.dp2px(offsetDp);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(colCount, offsetPx, true);
        getViewBinding().listViewHome.addItemDecoration(spacingItemDecoration);
    }

    private void searchModule() {

        // A new keyword re-filters the full list, and the result reaches the adapter through the
        // second observer. Both observers are bound to the view lifecycle.
        viewModel.getKeyWords().observe(getViewLifecycleOwner(), viewModel::updateSearchResultList);
        viewModel.getSearchResultList().observe(getViewLifecycleOwner(), adapter::setData);

        //删除框的删除点击更新
        getViewBinding().imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which empties the keyword and hides
                // both the list and the delete button.
                getViewBinding().editSearch.setText("");
            }
        });

        //输入框聚焦
       focusShowKeyBoard();
        //接收输入的搜索数据
        getViewBinding().editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            // The list is hidden first and shown again only for non-empty text. The emptiness
            // check uses the untrimmed text, so input of only spaces shows the list while the
            // trimmed keyword is empty, and an empty keyword matches every title.
            @Override
            public void afterTextChanged(Editable s) {
                //先隐藏列表
                showResultRec(false);

                //更新关键字
                viewModel.updateKeyWords(getViewBinding().editSearch.getText().toString().trim());

                //如果搜索框为空，则隐藏删除按钮
                if (getViewBinding().editSearch.getText().toString().equals("")) {
                    getViewBinding().imgDelete.setVisibility(View.GONE);
                } else {
                    getViewBinding().imgDelete.setVisibility(View.VISIBLE);
                    //输入框有字才显示列表
                    showResultRec(true);
                }
                Log.i(TAG, getViewBinding().editSearch.getText().toString().trim());
            }
        });

        getViewBinding().searchCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Focus is requested at once, but the keyboard toggle is posted to the current looper, so it
     * runs after the present setup pass has finished.
     */
    private void focusShowKeyBoard(){
        getViewBinding().editSearch.setFocusable(true);
        getViewBinding().editSearch.setFocusableInTouchMode(true);
        getViewBinding().editSearch.requestFocus();
        Activity activity = getActivity();
        if(activity == null){
            return;
        }
        new Handler().post(() -> {
            InputMethodManager inputManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        });
    }

    /**
     * Show result rec.
     *
     * @param isShow the is show
     */
    private void showResultRec(boolean isShow) {
        // Visibility and window height always change together: a hidden list goes with a
        // wrap-height window, and a shown list with a full-height one.
        if (isShow) {
            getViewBinding().listViewHome.setVisibility(View.VISIBLE);
            //拉长Fragment
            switchMatchOrWrap(true);
        } else {
            getViewBinding().listViewHome.setVisibility(View.GONE);
            //缩短Fragment
            switchMatchOrWrap(false);
        }
    }

    /***
     * 切换显示界面
     * @param manager 父 Fragment Manager
     */
    public void show(FragmentManager manager) {
        // A destroyed manager cannot take transactions, so nothing is added and isShown stays
        // false.
        if(manager.isDestroyed())
            return;
        if(isShown) return;
        isShown = true;
        // The add is posted and committed allowing state loss, so it can be requested while the
        // host saves state. The fragment is added without a container and is recorded on the back
        // stack.
        new Handler().post(() -> {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(SearchFragment.this, SearchFragment.TAG);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        });

    }
}

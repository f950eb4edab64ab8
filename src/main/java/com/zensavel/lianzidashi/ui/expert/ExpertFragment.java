/*
 * Shows a row of tabs, one per group of entries from ExpertViewModel, with a RecyclerView grid of
 * the selected group's entries below it, plus a sliding indicator under the selected tab. Data
 * runs in a loop: a tab click writes currentPosition and the view model's index, the index selects
 * a group, and that group's entries reach the adapter. Collection and import updates reach the
 * view model, which republishes the group list, and setTabs then reconciles the tab row with it.
 * Screen width from an activity-scoped view model sets the column count and the indicator width. A
 * query passed through setQuery before onCreateView hides the search bar and can switch the list
 * into a shorter picker layout. The options menu imports a .ttf file or opens a help page.
 */
package com.zensavel.lianzidashi.ui.expert;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseFragment;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertListBean;
import com.zensavel.lianzidashi.common.CustomToast;
import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel;
import com.zensavel.lianzidashi.databinding.FragmentExpertBinding;
import com.zensavel.lianzidashi.manager.CollectionManager;
import com.zensavel.lianzidashi.manager.ImportFontManager;
import com.zensavel.lianzidashi.ui.expert.importFont.FileUtils;
import com.zensavel.lianzidashi.ui.expert.importFont.ImportFontQuery;
import com.zensavel.lianzidashi.ui.expert.search.SearchFragment;
import com.zensavel.lianzidashi.ui.v1.custom.GridSpacingItemDecoration;
import com.zensavel.lianzidashi.ui.v1.web.WebViewActivity;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.zensavel.lianzidashi.utils.JudgePadManager;
import com.zensavel.lianzidashi.utils.StringUtil;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class ExpertFragment extends Hilt_ExpertFragment<FragmentExpertBinding> {

    private static final String TAG = "ExpertFragment";

    private ExpertViewModel viewModel;

    /**
     * Index of the selected tab. setTabs shifts it when tabs are inserted or removed before it,
     * and it is re-sent to the view model after tab rebuilds and when the search dialog closes.
     */
    private int currentPosition = 0;

    /**
     * Pixel width of one tab slot, set inside the posted runnable of setupSlidingTabIndicator.
     * moveTo multiplies it by the index, so a move made before that runnable runs translates by 0.
     */
    private int indicatorWidth;

    /**
     * Stays null unless setQuery runs before onCreateView reads it. Null means plain home mode, in
     * which the search bar is shown and browseHubModule does nothing.
     */
    private ExpertQuery query;

    @Inject
    public ExpertAdapter adapter;

    private ScreenSizeSharedViewModel screenSizeSharedViewModel;


    /**
     * A GetContent picker whose intent also carries FLAG_ACTIVITY_CLEAR_TASK. The string given to
     * launch is the MIME filter.
     */
    static class ImportFontContract extends ActivityResultContracts.GetContent {
        @Override
        public Intent createIntent(Context context, String input) {
            return super.createIntent(context, input).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    /**
     * Registered as a field initialiser so the launcher exists before the fragment is created, as
     * the Activity Result API requires. The callback receives null when the picker is cancelled,
     * and that case returns at once.
     */
    private final ActivityResultLauncher<String> importFontLauncher = registerForActivityResult(
            new ImportFontContract(),
            uriResult -> {
                if (uriResult == null) {
                    return;
                }
                // FileUtils turns the picked content uri into a string. A null result means the
                // file could not be read, which is reported with a centred toast.
                String downloadUri = FileUtils.getUriFromRemote(requireContext(), uriResult);
                if (downloadUri == null) {
                    CustomToast.showToast(getContext(), StringUtil.getString(R.string.import_read_fail), Gravity.CENTER);
                    return;
                }
                // Only the text after the last dot is checked, case-insensitively. "Brush.TTF"
                // passes, "brush.otf" stops with a toast, and a name with no dot skips the check
                // and continues.
                int lastIndex = downloadUri.lastIndexOf('.');
                if (lastIndex != -1) {
                    String fontType = downloadUri.substring(lastIndex).toLowerCase();
                    if (!fontType.equals(".ttf")){
                        CustomToast.showToast(getContext(), StringUtil.getString(R.string.import_type_wrong), Gravity.CENTER);
                        return;
                    }
                }
                Logger.t(TAG).d("downloadUri: %s", downloadUri);

                // The accepted string travels to the "/lz/import" route inside an ImportFontQuery
                // under the key "import_font_query".
                ImportFontQuery importFontQuery = new ImportFontQuery(downloadUri);
                ARouter.getInstance().build("/lz/import").withObject("import_font_query", importFontQuery).navigation();
        });

    public void setQuery(ExpertQuery query) {
        this.query = query;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        //屏幕变化
        screenSizeSharedViewModel = new ViewModelProvider(requireActivity()).get(ScreenSizeSharedViewModel.class);
        viewModel = new ViewModelProvider(this).get(ExpertViewModel.class);

        // Each width emission builds a new GridLayoutManager and spacing decoration for the list.
        screenSizeSharedViewModel.getScreenWidth().observe(getViewLifecycleOwner(), width -> setupGridLayoutManager(width));

        // Each new group list is pushed into setTabs, which edits the tab row and then re-sends
        // currentPosition so the grid follows.
        viewModel.getExpertListBeans().observe(getViewLifecycleOwner(), this::setTabs);

        // Tab slots follow the TabLayout's width, so a width change also re-measures the
        // indicator.
        screenSizeSharedViewModel.getScreenWidth().observe(getViewLifecycleOwner(), width -> {
            setupSlidingTabIndicator();
        });

        setupRecycle();

        // The final link of the chain: index goes to updateExpertListBean(index), which publishes
        // expertList, which reaches adapter.setData.
        viewModel.getExpertList().observe(getViewLifecycleOwner(), adapter::setData);

        viewModel.getIndex().observe(getViewLifecycleOwner(), viewModel::updateExpertListBean);

        // Collection changes go to the view model, which filters them, regroups and republishes
        // the tab list. The import observer below does the same.
        CollectionManager.getInstance().getCollectionExpertsLiveData().observe(getViewLifecycleOwner(), collectList -> viewModel.updateCollectListBean(collectList));

        ImportFontManager.getInstance().getImportExpertList().observe(getViewLifecycleOwner(), importList -> viewModel.updateImportListBean(importList));

        clickTabs();

        searchModule();

        browseHubModule();

        // Without this call onCreateOptionsMenu is not invoked and the import menu never appears.
        setHasOptionsMenu(true);

    }

    /**
     * Tapping the search field opens a SearchFragment that shares this view model. The dialog
     * reports its visibility back through isDialogShow.
     */
    private void searchModule(){
        getViewBinding().editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFragment searchFragment = new SearchFragment();
                searchFragment.setExpertViewModel(viewModel);

                searchFragment.show(getParentFragmentManager());
            }
        });

        viewModel.getIsDialogShow().observe(getViewLifecycleOwner(), this::initSearchModel);

    }

    /**
     * While the dialog is open the search bar is hidden. When it closes in home mode, the bar
     * returns and currentPosition is re-sent so the grid shows the selected group again. With a
     * query set, the bar stays hidden.
     */
    private void initSearchModel(Boolean isDialogShow){
        if (isDialogShow){
            getViewBinding().searchModule.setVisibility(View.GONE);
        }else {
            if (query == null){
                viewModel.updateIndex(currentPosition);
                getViewBinding().searchModule.setVisibility(View.VISIBLE);
            }else {
                getViewBinding().searchModule.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Edits the tab row in place. With no tabs it adds one per group. When the counts differ it
     * matches by title. When the counts are equal the tabs are left as they are and the titles are
     * not compared.
     */
    private void setTabs(List<ExpertListBean> expertListBeans){
        TabLayout tabLayout = getViewBinding().homeTabs;

        int oldTabsCount = tabLayout.getTabCount();
        if (oldTabsCount == 0){
            for (ExpertListBean expertListBean : expertListBeans) {
                String title = expertListBean.getTitle();
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
        }else if (oldTabsCount != expertListBeans.size()) {
            //此处可优化
            int newTabsCount = expertListBeans.size();

            // Shrink case. The loop keeps tc equal to sc: a matching title advances both, and a
            // mismatch removes that tab and pulls currentPosition back if the tab lay before it.
            // Example: tabs [A,B,C], groups [A,C], currentPosition 2. A matches, B is removed and
            // currentPosition becomes 1, then C matches.
            if (oldTabsCount > newTabsCount){

                int tc = 0;
                int sc = 0;
                while (sc < expertListBeans.size()){

                    TabLayout.Tab tab = tabLayout.getTabAt(tc);
                    if (tab == null){
                        break;
                    }
                    String oldTab = (String)tab.getText();
                    if (oldTab == null){
                        break;
                    }
                    if (oldTab.equals(expertListBeans.get(sc).getTitle())){
                        sc++;tc++;
                    }else {
                        tabLayout.removeTabAt(sc);
                        if(currentPosition > sc) {
                            currentPosition -= 1;
                        }
                    }
                }

                // remove the remaining trailing tabs
                if (tc < tabLayout.getTabCount()){
                    // There is no increment because each removal shifts the next tab into index i.
                    // The loop ends when the tab count falls to tc.
                    for (int i = tc; i < tabLayout.getTabCount();) {
                        tabLayout.removeTabAt(i);
                    }
                }
            }else {
                // Grow case. A mismatch inserts the new group's title at sc and pushes
                // currentPosition forward if it is at or after sc. Example: tabs [A,C], groups
                // [A,B,C], currentPosition 1. B is inserted at 1 and currentPosition becomes 2,
                // then B and C match in turn.
                int sc = 0;
                for (int tc = 0; tc < tabLayout.getTabCount();) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tc);
                    String oldTab = (String)tab.getText();
                    if (oldTab.equals(expertListBeans.get(sc).getTitle())){
                        tc++;sc++;
                    }else {
                        String newTab = expertListBeans.get(sc).getTitle();
                        tabLayout.addTab(tabLayout.newTab().setText(newTab),sc);
                        if(currentPosition >= sc) {
                            currentPosition += 1;
                        }
                    }
                }

                // append the remaining new tabs
                if (sc < expertListBeans.size()){
                    // Groups beyond the last matched tab are added at the end in group order.
                    for (int i = sc; i < expertListBeans.size(); i++) {
                        String newTab = expertListBeans.get(i).getTitle();
                        tabLayout.addTab(tabLayout.newTab().setText(newTab));
                    }
                }
            }

        }

        // The tab count may have changed, so the indicator is re-measured. Re-sending
        // currentPosition then refreshes the grid to the selected group.
        setupSlidingTabIndicator();
        viewModel.updateIndex(currentPosition);
    }


    private void setupSlidingTabIndicator(){

        TabLayout tabLayout = getViewBinding().homeTabs;
        View slidingViewIndicator = getViewBinding().viewFb;

        // Posted so it runs after layout, when getWidth returns a real value. The width is split
        // evenly: 1080 px over 4 tabs gives 270 px per slot.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                indicatorWidth = tabLayout.getWidth() / tabLayout.getTabCount();
                FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) slidingViewIndicator.getLayoutParams();
                indicatorParams.width = indicatorWidth;
                slidingViewIndicator.setLayoutParams(indicatorParams);

                // Position 0 needs no move because the indicator already starts at translation 0.
                if (currentPosition != 0){
                    moveTo(currentPosition);
                }
            }
        });
    }

    private void clickTabs() {
        // Selecting a tab stores its position, slides the indicator and republishes the index.
        // Reselecting a tab does nothing.
        getViewBinding().homeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                currentPosition = index;

                moveTo(index);

                viewModel.updateIndex(index);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void moveTo(int index){
        View slidingViewIndicator = getViewBinding().viewFb;

        // Example: index 2 with a 270 px slot gives a translation of 540 px, animated over 200 ms.
        float targetTranslationX = index * indicatorWidth;

        ViewPropertyAnimator viewPropertyAnimator = slidingViewIndicator.animate();
        viewPropertyAnimator.translationX(targetTranslationX)
                .setDuration(200);
        viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) slidingViewIndicator.getLayoutParams();
                slidingViewIndicator.setLayoutParams(layoutParams);
                slidingViewIndicator.clearAnimation();
            }
        });

        viewPropertyAnimator.start();
    }


    private void setupRecycle(){
        getViewBinding().listViewHome.setAdapter(adapter);
    }

    /**
     * Phones get a single column. Tablets get the width in dp divided by 300 in either
     * orientation, so 1200 dp gives 4 columns. Returns early if the fragment is detached when a
     * width arrives.
     */
    private void setupGridLayoutManager(Integer width){

        Logger.t(TAG).e("screen width: %s px  dp width: %d dp", width, ConvertUtils.px2dp(width));

        Activity activity = getActivity();
        if(activity == null){
            return;
        }
        Context context = getContext();
        if(context == null){
            return;
        }

        int dpWidth = ConvertUtils.px2dp(width);
        int spanCount;

        if(!JudgePadManager.isPad(context)){
            spanCount = 1;
        }else {
            int orientation = activity.getResources().getConfiguration().orientation;
            if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                spanCount = dpWidth / 300;
            }else{
                spanCount = dpWidth/300;
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);

        RecyclerView recyclerView = getViewBinding().listViewHome;
        recyclerView.setLayoutManager(gridLayoutManager);

        // Only an existing single decoration is removed before the new one is added, so spacing is
        // not stacked on each width change. The spacing is 6 dp and the last argument of
        // GridSpacingItemDecoration is true.
        if(recyclerView.getItemDecorationCount() == 1){
            recyclerView.removeItemDecorationAt(0);
        }
        int spacing = ConvertUtils.dp2px(6);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
    }


    /**
     * Runs only with a query. When toBrowse is false it filters the view model by the query's
     * types, fixes the list to 300 dp with no bottom margin, and sends item taps to the query's
     * listener. When toBrowse is true the layout is left unchanged.
     */
    private void browseHubModule(){
        if (query == null){
            return;
        }
        RecyclerView recyclerView = getViewBinding().listViewHome;
        if(!query.toBrowse){
            viewModel.setQuery(query);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();

            int left = layoutParams.leftMargin;
            int top = layoutParams.topMargin;
            int right = layoutParams.rightMargin;
            layoutParams.height = ConvertUtils.dp2px(300);

            layoutParams.setMargins(left, top, right, 0);
            recyclerView.setLayoutParams(layoutParams);

            adapter.setListener(query.getCheckedTypeFaceListener());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The analytics page "home" ends here and starts again in onResume, so each visible period
        // is counted as one page view.
        MobclickAgent.onPageEnd("home");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("home");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_import_font, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.import_font:
                //选择导入文件
                importFontLauncher.launch("*/*");
                break;
            case R.id.import_tip:
                // The help page URL is passed to WebViewActivity under the key "URL".
                Bundle bundle = new Bundle();
                bundle.putString("URL", StringUtil.getString(R.string.url_import));
                Intent intent = new Intent(this.getActivity(), WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent, bundle);
                break;
            default:
                // Any other menu id reaches the debug assertion. All cases then fall through to
                // the superclass result.
                DebugAssertUtil.debugAssert();
        }
        return super.onOptionsItemSelected(item);
    }
}

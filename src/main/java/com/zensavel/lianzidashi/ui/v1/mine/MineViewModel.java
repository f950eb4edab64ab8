package com.zensavel.lianzidashi.ui.v1.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fixed settings list once, when the view model is created.
 */
public class MineViewModel extends ViewModel {
    private String TAG = MineViewModel.class.getSimpleName();
    private MutableLiveData<List<MineItem>> items;
    public MineViewModel() {
        items = new MutableLiveData<>();

        List<MineItem> mineItems = new ArrayList<>();

        // The order of the adds below is the display order of the rows.
        MineItem item1 = new MineItem("意见反馈", MineItem.Type.FEEDBACK, R.drawable.pj_png_send);
        mineItems.add(item1);
        MineItem item4 = new MineItem("黑夜模式", MineItem.Type.DARK_MODE, R.drawable.pj_png_style);
        mineItems.add(item4);
        MineItem item3 = new MineItem("隐私政策", MineItem.Type.PRIVACY, R.drawable.pj_png_privacy);
        mineItems.add(item3);
        MineItem item2 = new MineItem("用户协议", MineItem.Type.TERMS, R.drawable.pj_png_service);
        mineItems.add(item2);
        // The version label is read only once, at creation, e.g. "版本:1.2.0" without the build
        // code.
        MineItem item5 = new MineItem("版本:" + AppVersion.getAppVersionName(MainApplication.getContext()), MineItem.Type.VERSION, R.drawable.pj_png_information);
        mineItems.add(item5);

        // setValue requires the main thread. Construction happens there, through
        // ViewModelProviders in onCreateView.
        items.setValue(mineItems);
    }
    public MutableLiveData<List<MineItem>> getItems(){
        return items;
    }
}

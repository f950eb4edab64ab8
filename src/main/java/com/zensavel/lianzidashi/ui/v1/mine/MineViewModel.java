/*
 * Builds the fixed settings list once, when the ViewModel is created, and exposes it as LiveData;
 * the list order is the order in which the rows appear.
 */
package com.zensavel.lianzidashi.ui.v1.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;

import java.util.ArrayList;
import java.util.List;

public class MineViewModel extends ViewModel {
    private String TAG = MineViewModel.class.getSimpleName();
    private MutableLiveData<List<MineItem>> items;
    public MineViewModel() {
        items = new MutableLiveData<>();

        List<MineItem> mineItems = new ArrayList<>();

        mineItems.add(new MineItem("意见反馈", MineItem.Type.FEEDBACK, R.drawable.pj_png_send));
        mineItems.add(new MineItem("黑夜模式", MineItem.Type.DARK_MODE, R.drawable.pj_png_style));
        mineItems.add(new MineItem("隐私政策", MineItem.Type.PRIVACY, R.drawable.pj_png_privacy));
        mineItems.add(new MineItem("用户协议", MineItem.Type.TERMS, R.drawable.pj_png_service));
        // The version label is read once here, for example "版本:1.2", and is not refreshed while
        // this ViewModel lives.
        mineItems.add(new MineItem("版本:" + AppVersion.getAppVersionName(MainApplication.getContext()), MineItem.Type.VERSION, R.drawable.pj_png_information));

        // setValue, not postValue, so the list is already present when the fragment first
        // observes.
        items.setValue(mineItems);
    }
    public MutableLiveData<List<MineItem>> getItems(){
        return items;
    }
}

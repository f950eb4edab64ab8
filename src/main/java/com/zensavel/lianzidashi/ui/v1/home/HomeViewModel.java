/*
 * Holds a fixed catalogue of nine fonts in LiveData, each given by display name, font name key and
 * icon drawable. The list is set in the constructor, so observers receive it as soon as they
 * subscribe.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends ViewModel {

    private String TAG = HomeViewModel.class.getSimpleName();

    private MutableLiveData<List<FontItem>> fontList;

    public HomeViewModel() {
        fontList = new MutableLiveData<>();

        List<FontItem> items = new ArrayList<>();
        items.add(
                new FontItem("田英章楷书", "tyz_ks", R.drawable.ic_tyz_ks)
        );
        items.add(
                new FontItem("荆霄鹏行楷", "jxp_xk", R.drawable.ic_jxp_xs)
        );
        items.add(
                new FontItem("吴玉生行楷", "wys_xk", R.drawable.ic_wys_xs)
        );
        items.add(
                new FontItem("瘦金体", "sjt", R.drawable.ic_sjt)
        );
        items.add(
                new FontItem("顾仲安行楷", "gza_xk", R.drawable.ic_gza_xs)
        );
        items.add(
                new FontItem("荆霄鹏楷书", "jxp_ks", R.drawable.ic_jxp_ks)
        );
        items.add(
                new FontItem("庞中华行楷", "pzh_xk", R.drawable.ic_pzh_xs)
        );
        items.add(
                new FontItem("杨子实行楷", "yzs_xk", R.drawable.ic_yzs_xs)
        );
        items.add(
                new FontItem("庞中华楷书", "pzh_ks", R.drawable.ic_pzh_ks)
        );
        // setValue must run on the main thread, so this model has to be created there.
        this.fontList.setValue(items);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.d(TAG, "on cleared called");
    }

    /**
     * Returns the mutable holder itself, so a caller can replace the list that every observer
     * sees.
     */
    public MutableLiveData<List<FontItem>> getFontList() {
        return this.fontList;
    }
}

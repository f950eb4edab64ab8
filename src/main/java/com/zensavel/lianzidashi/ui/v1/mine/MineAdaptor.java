/*
 * Binds the settings rows (MineItem) to list views and handles all their taps in one shared
 * listener, choosing the action from the item's type. A tap opens the feedback screen, opens a web
 * page for privacy or terms, toasts the full version string, or pops up a three-choice theme
 * picker. The picker applies the night mode app-wide and stores the choice in MineSettingManager.
 * The row position that getView stores as the view's tag is what lets onClick find the tapped
 * item.
 */
package com.zensavel.lianzidashi.ui.v1.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.enums.ThemeMode;
import com.zensavel.lianzidashi.manager.MineSettingManager;
import com.zensavel.lianzidashi.ui.settings.darkmode.PopupListAdapter;
import com.zensavel.lianzidashi.ui.v1.web.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter itself is the click listener of every row, so one instance serves all rows.
 */
public class MineAdaptor  extends ArrayAdapter<MineItem> implements View.OnClickListener {
    private Context mContext;
    private String TAG = MineAdaptor.class.getSimpleName();
    public MineAdaptor(List<MineItem> data, Context context) {
        super(context, R.layout.mine_action_item, data);
        this.mContext=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineItem dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Inflated only when the list offers no recycled row; a recycled row keeps its old
            // listener and tag, and both are overwritten below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mine_action_item, parent, false);
        }
        // Lookup view for data population
        TextView nameView = convertView.findViewById(R.id.mine_action_item_text);
        ImageView iconView = convertView.findViewById(R.id.mine_action_item_img);
        // Populate the data into the template view using the data object
        nameView.setText(dataModel.getName());
        iconView.setImageResource(dataModel.getIconImageResId());
        // Remember the position so the click handler can find the item
        convertView.setTag(position);
        convertView.setOnClickListener(this);
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // This is the tag set in getView, which rewrites it on every bind, so p matches the item
        // the view now shows.
        int p = (Integer) v.getTag();
        MineItem item = getItem(p);
        switch (item.getType()) {
            case FEEDBACK:
                // Both callbacks only log; the analytics event below is sent right after opening,
                // whatever the outcome.
                FeedbackAPI.openFeedbackActivity(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // 反馈成功的回调事件
                        Log.d(TAG,"feedback success");
                        return null;
                    }
                }, new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // 反馈失败的回调事件
                        Log.d(TAG,"feedback fail");
                        return null;
                    }
                });
                MobclickAgent.onEvent(mContext,"mine.feedback");

                break;
            case PRIVACY:
                // 打开用户隐私协议
                Bundle bundle = new Bundle();
                // WebViewActivity is given the page address under the "URL" key; the string comes
                // from the application context's resources.
                bundle.putString("URL",MainApplication.getContext().getString(R.string.url_privacy));
                Intent startWebView = new Intent(mContext,WebViewActivity.class);
                startWebView.putExtras(bundle);
                mContext.startActivity(startWebView,bundle);
                break;
            // Shows versionName(versionCode), for example "1.2(15)", while the row label itself
            // shows only the name.
            case VERSION:
                // 展示当前的app-版本
                Toast.makeText(mContext, AppVersion.getAppFullVersionName(mContext),Toast.LENGTH_SHORT).show();
                break;
            case TERMS:
                // 打开用户使用协议
                Bundle bundle2 = new Bundle();
                bundle2.putString("URL",MainApplication.getContext().getString(R.string.url_terms));
                Intent startWebView1 = new Intent(mContext,WebViewActivity.class);
                startWebView1.putExtras(bundle2);
                mContext.startActivity(startWebView1,bundle2);
                break;
            case DARK_MODE:
                // Declared final so the item listener below can dismiss this same popup.
                final ListPopupWindow listPopupWindow = new ListPopupWindow(mContext);
                List<String> list = new ArrayList<>();
                list.add(MainApplication.getContext().getString(R.string.theme_mode_follow_system));
                list.add(MainApplication.getContext().getString(R.string.theme_mode_light));
                list.add(MainApplication.getContext().getString(R.string.theme_mode_dark));
                // The highlighted row is the stored mode's value minus one, so mode values must
                // line up with the list order follow-system, light, dark. A value of 1 highlights
                // row 0.
                PopupListAdapter listAdapter = new PopupListAdapter(mContext,list,MineSettingManager.getInstance().getThemeMode().getVal()-1);
                listPopupWindow.setAdapter(listAdapter);
                listPopupWindow.setAnchorView(v);
                // The popup is 140dp wide and shifted 80dp from the anchor row; being modal, it
                // takes focus so a tap outside dismisses it rather than reaching the list.
                listPopupWindow.setWidth(ConvertUtils.dp2px(140));
                listPopupWindow.setHorizontalOffset(ConvertUtils.dp2px(80));
                listPopupWindow.setModal(true);
                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        listPopupWindow.dismiss();
                        if(position==0){
                            // setDefaultNightMode applies to the whole app and can recreate
                            // running activities; the matching ThemeMode is then stored so the
                            // saved setting agrees with what is shown.
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                            MineSettingManager.getInstance().setThemeMode(ThemeMode.FOLLOW_SYSTEM);
                        }else if(position==1){
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                            MineSettingManager.getInstance().setThemeMode(ThemeMode.LIGHT);
                        }else if(position==2){
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                            MineSettingManager.getInstance().setThemeMode(ThemeMode.DARK);
                        }
                    }
                });
                listPopupWindow.show();
                break;
            default:
                break;
        }
        // Logged for every tap, including types with no action.
        Log.d(TAG,"click " + String.valueOf(p) + " " + item.toString());
    }

}

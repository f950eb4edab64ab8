package com.zensavel.lianzidashi;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.databinding.ActivityMainBinding;
import com.zensavel.lianzidashi.manager.LauncherManager;
import com.zensavel.lianzidashi.manager.MineSettingManager;
import com.zensavel.lianzidashi.utils.ThemeModeUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The launcher screen: five tabs (字帖, 字体, 排版, 间架, 我的) in a bottom navigation bar, each a
 * top-level destination of the nav host.
 */
@AndroidEntryPoint(BaseActivity.class)
public class MainActivity extends Hilt_MainActivity<ActivityMainBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved theme mode is applied before the activity is created, so the first frame
        // already uses it and no recreation follows.
        ThemeModeUtils.setupTheme(MineSettingManager.getInstance().getThemeMode());
        super.onCreate(savedInstanceState);

        LauncherManager.getInstance().initSDK(this);

        // Top-level destinations show no Up arrow in the action bar.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_expert,
                R.id.navigation_home,
                R.id.navigation_arrangement,
                R.id.navigation_jianjia,
                R.id.navigation_mine)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(getViewBinding().navView, navController);
    }
}

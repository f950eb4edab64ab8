/*
 * Base class for the app's activities, typed by the view binding of each screen. onCreate sets the
 * orientation, sets the status bar icon colour from night mode, and inflates VB as the content
 * view. It also creates an activity-scoped ScreenSizeSharedViewModel and seeds it with the current
 * orientation. onConfigurationChanged later pushes the orientation and screen width into that view
 * model. Permission results are answered with toasts, based on the storage-write grant.
 */
package com.zensavel.lianzidashi.base;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel;
import com.zensavel.lianzidashi.utils.JudgePadManager;
import com.zensavel.lianzidashi.utils.StringUtil;
import com.orhanobut.logger.Logger;

public class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "BaseActivity";

    private VB viewBinding;

    private ScreenSizeSharedViewModel screenSizeSharedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; on a tablet, as judged by JudgePadManager, the system
        // picks the orientation.
        if (!JudgePadManager.isPad()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        configureStatusBar();
        // inflateWithGeneric builds the binding class named by the VB type argument that the
        // subclass declares.
        viewBinding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The view model is scoped to this activity, so the same instance survives recreation and
        // fragments can share it through the activity.
        this.screenSizeSharedViewModel = new ViewModelProvider(this).get(ScreenSizeSharedViewModel.class);
        this.screenSizeSharedViewModel.updateOrientation(this.getResources().getConfiguration().orientation);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // This only runs for changes the activity declares it handles; for other changes the
        // activity is recreated and onCreate reports the orientation instead.
        super.onConfigurationChanged(newConfig);

        int width = ScreenUtils.getScreenWidth();

        this.screenSizeSharedViewModel.updateOrientation(this.getResources().getConfiguration().orientation);
        this.screenSizeSharedViewModel.updateScreenWidth(width);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.t(TAG).d("request code: %s, permissions: %s, grantResult: %s", requestCode, permissions,
                grantResults);

        // The outcome depends on the current WRITE_EXTERNAL_STORAGE grant, not on grantResults, so
        // no toast appears while that permission is held. Request code 2 gets the export-failure
        // text; every other code gets the download-permission text.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 2) {
                Toast.makeText(this, StringUtil.getString(R.string.export_pic_fail), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, MainApplication.getContext().getString(R.string.download_need_permission), Toast.LENGTH_LONG).show();
            }
        }
    }

    public boolean isDarkMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Masking keeps only the night bits: for example, uiMode 0x21 & 0x30 gives 0x20, which
            // is UI_MODE_NIGHT_YES. An undefined night mode counts as dark, and below API 23 this
            // always reports light.
            int currentNightMode = this.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                // Night mode is active, we're using dark theme
                return true;
            } else if (currentNightMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
                return true;
            } else if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                return false;
            }
        }

        return false;
    }

    public void configureStatusBar() {
        if (isDarkMode()) {
            // A value of 0 drops SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so status bar icons draw light.
            // setSystemUiVisibility replaces all flags rather than adding one, and before API 23 a
            // light theme changes nothing.
            this.getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

}

/*
 * Sets up the screen that hosts the mobile handwriting board: it links the action bar to the
 * navigation controller, shows an up arrow and sets a fixed title. It also creates the
 * activity-scoped LatticeConfigSharedViewModel, so any fragment that asks the activity's
 * ViewModelProvider for that class gets this same instance.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.base.BaseActivity;
import com.zensavel.lianzidashi.databinding.ActivityMobileHandWriteBoardBinding;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.zensavel.lianzidashi.ui.handwrite.pad.HandWriteBoardActivity;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/lz/hand/write/mobile/board")
@AndroidEntryPoint(BaseActivity.class)
public class MobileHandWriteBoardActivity extends Hilt_MobileHandWriteBoardActivity<ActivityMobileHandWriteBoardBinding> {

    private static final String TAG = HandWriteBoardActivity.class.getSimpleName();

    LatticeConfigSharedViewModel sharedViewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Navigation.findNavController throws IllegalStateException if no view with
        // R.id.nav_host_fragment hosts a NavController at this point, so this must follow
        // super.onCreate.
        final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController);

        // getSupportActionBar returns null when the theme has no action bar; requireNonNull turns
        // that into an immediate NullPointerException.
        final ActionBar bar = Objects.requireNonNull(getSupportActionBar());
        bar.setDisplayHomeAsUpEnabled(true);

        // Scoped to the activity, so it outlives fragment recreation and is shared with the board
        // fragment.
        sharedViewModel = new ViewModelProvider(this).get(LatticeConfigSharedViewModel.class);
        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        bar.setTitle(R.string.hand_write_board_title);
    }
}

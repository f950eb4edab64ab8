/*
 * Hosts the hand-writing board screen. onCreate inflates a layout holding a navigation host,
 * connects its NavController to the action bar so title and up button follow navigation, then
 * enables the up arrow and sets the board title. It also obtains LatticeConfigSharedViewModel and
 * HandWriteBoardViewModel scoped to this activity, so fragments that request them from the
 * activity get the same instances.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel;
import com.orhanobut.logger.Logger;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/lz/hand/write/board")
@AndroidEntryPoint(AppCompatActivity.class)
public class HandWriteBoardActivity extends Hilt_HandWriteBoardActivity {

    private final static String TAG = HandWriteBoardActivity.class.getSimpleName();

    LatticeConfigSharedViewModel sharedViewModel;

    private HandWriteBoardViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_write_board);

        // accessing nav controller
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Must run after setContentView, because findNavController looks up nav_host_fragment in
        // the inflated layout.
        NavigationUI.setupActionBarWithNavController(this, navController);

        // Throws at once if the theme gives no action bar, rather than failing later on the calls
        // below.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Activity scope lets HandWriteBoardFragment, which asks requireActivity for this class,
        // share the same instance.
        sharedViewModel = new ViewModelProvider(this).get(LatticeConfigSharedViewModel.class);

        Logger.t(TAG).d("sharedViewModel: %s", sharedViewModel);

        viewModel = new ViewModelProvider(this).get(HandWriteBoardViewModel.class);
        actionBar.setTitle(R.string.hand_write_board_title);

    }
}

/*
 * Robolectric checks of app start-up and of the bottom tab bar. One test asks the application for
 * its generated Hilt component and asks ARouter for a SerializationService, which ARouter can
 * resolve only after it has been initialised. The other builds MainActivity, checks its first
 * screen, then selects each tab in turn and compares the fragment the nav host shows with the
 * expected class, read through currentScreen.
 */
package com.zensavel.lianzidashi;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zensavel.lianzidashi.ui.arrangement.ArrangementFragment;
import com.zensavel.lianzidashi.ui.expert.ExpertFragment;
import com.zensavel.lianzidashi.ui.v1.home.HomeFragment;
import com.zensavel.lianzidashi.ui.v1.jianjia.JianJIaFragment;
import com.zensavel.lianzidashi.ui.v1.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.hilt.internal.GeneratedComponentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void applicationBuildsItsComponentAndInitialisesARouter() {
        assertNotNull(((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent());
        assertNotNull(ARouter.getInstance().navigation(SerializationService.class));
    }

    @Test
    public void eachTabOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.nav_view);
        // ExpertFragment is the screen the activity opens on, before any tab is chosen.
        assertEquals(ExpertFragment.class, currentScreen(activity).getClass());
        // ids and screens are read in pairs: the tab at index i must show the fragment at index i.
        int[] ids = {R.id.navigation_home, R.id.navigation_arrangement, R.id.navigation_jianjia, R.id.navigation_mine};
        Class<?>[] screens = {HomeFragment.class, ArrangementFragment.class, JianJIaFragment.class, MineFragment.class};
        for (int i = 0; i < ids.length; i++) {
            tabs.setSelectedItemId(ids[i]);
            // Navigation commits its fragment change through the main looper, so the check runs
            // only after the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], currentScreen(activity).getClass());
        }
    }

    private static Fragment currentScreen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

/*
 * Registers BrowseHubViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into the ViewModelComponent's view model map under that string key. KeyModule
 * adds the same string to a set in the ActivityRetainedComponent. The two strings are identical,
 * which pairs the set entry with the map entry.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowseHubViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules and is never
   * instantiated.
   */
  private BrowseHubViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.browse.hub.BrowseHubViewModel")
    public abstract ViewModel binds(BrowseHubViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.browse.hub.BrowseHubViewModel";
    }
  }
}

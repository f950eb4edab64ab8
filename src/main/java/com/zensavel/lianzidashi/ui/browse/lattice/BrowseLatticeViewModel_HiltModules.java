/*
 * Registers BrowseLatticeViewModel with Hilt's view model support. BindsModule adds the instance
 * to a map of ViewModel keyed by its class name, and KeyModule adds the same name to a set of
 * keys. The two strings are identical, so the key and the binding line up.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowseLatticeViewModel_HiltModules {
  /**
   * The private constructors keep the holder class and the modules from being instantiated.
   */
  private BrowseLatticeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeViewModel")
    public abstract ViewModel binds(BrowseLatticeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeViewModel";
    }
  }
}

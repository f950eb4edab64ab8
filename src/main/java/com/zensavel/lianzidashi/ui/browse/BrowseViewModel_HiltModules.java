/*
 * Registers BrowseViewModel for Hilt's view model lookup. KeyModule adds its class name to a set
 * of keys, and BindsModule maps that same name to the instance.
 */
package com.zensavel.lianzidashi.ui.browse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowseViewModel_HiltModules {
  private BrowseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule; the two strings pair each key with its binding.
      return "com.zensavel.lianzidashi.ui.browse.BrowseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.browse.BrowseViewModel")
    public abstract ViewModel binds(BrowseViewModel vm);
  }
}

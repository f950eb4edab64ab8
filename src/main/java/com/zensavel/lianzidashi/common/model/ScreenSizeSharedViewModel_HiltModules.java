/*
 * Registers the view model with Hilt under its fully qualified class name: BindsModule puts the
 * instance into a ViewModel map under that string key, and KeyModule adds the same string to a set
 * of keys.
 */
package com.zensavel.lianzidashi.common.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScreenSizeSharedViewModel_HiltModules {
  private ScreenSizeSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel")
    public abstract ViewModel binds(ScreenSizeSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, since the map entry and this set entry
      // are paired only by this string.
      return "com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel";
    }
  }
}

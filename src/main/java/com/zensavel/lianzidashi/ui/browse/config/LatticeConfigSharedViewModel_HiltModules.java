/*
 * Registers LatticeConfigSharedViewModel with Hilt through two Dagger modules that must use the
 * same fully qualified class name. One maps that name to the view model, and the other adds the
 * name to a set of keys.
 */
package com.zensavel.lianzidashi.ui.browse.config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LatticeConfigSharedViewModel_HiltModules {
  private LatticeConfigSharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel")
    public abstract ViewModel binds(LatticeConfigSharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds above character for character.
      return "com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel";
    }
  }
}

/*
 * Hilt modules that register the board ViewModel. KeyModule adds its class name to a set of keys,
 * and BindsModule maps the same name to the ViewModel.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobileHandWriteBoardViewModel_HiltModules {
  private MobileHandWriteBoardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey below, character for character, or the key and the map entry no
      // longer match.
      return "com.zensavel.lianzidashi.ui.handwrite.mobile.MobileHandWriteBoardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.handwrite.mobile.MobileHandWriteBoardViewModel")
    public abstract ViewModel binds(MobileHandWriteBoardViewModel vm);
  }
}

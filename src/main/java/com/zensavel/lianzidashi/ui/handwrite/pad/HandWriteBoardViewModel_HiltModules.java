/*
 * Registers HandWriteBoardViewModel with the Hilt view model lookup. BindsModule adds the view
 * model to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of strings. The two strings must match exactly, or the key in the set finds no
 * entry in the map.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HandWriteBoardViewModel_HiltModules {
  /**
   * Holder for the two modules only; it is never instantiated.
   */
  private HandWriteBoardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.handwrite.pad.HandWriteBoardViewModel")
    public abstract ViewModel binds(HandWriteBoardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.handwrite.pad.HandWriteBoardViewModel";
    }
  }
}

/*
 * Registers ArrangementBoardViewModel with Hilt's view model support: one module binds the
 * instance into a map under its class name, and the other adds that same name to a key set.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArrangementBoardViewModel_HiltModules {
  private ArrangementBoardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key has to match the one KeyModule provides so the view model can be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.arrangement.board.ArrangementBoardViewModel")
    public abstract ViewModel binds(ArrangementBoardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of keys Hilt uses to know which view models it can create.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.arrangement.board.ArrangementBoardViewModel";
    }
  }
}

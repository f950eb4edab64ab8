/*
 * Registers BoardPDFViewModel for Hilt's view model lookup through two modules: BindsModule puts
 * the instance into a map keyed by the class name, and KeyModule adds that same name to a set.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.pdf;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BoardPDFViewModel_HiltModules {
  private BoardPDFViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is written out here and again in KeyModule, so renaming or moving the class means
     * changing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFViewModel")
    public abstract ViewModel binds(BoardPDFViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFViewModel";
    }
  }
}

/*
 * Registers ImportFontViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its full class name, and KeyModule adds that
 * same name to a set of keys. The two strings must stay identical, or the key will not find the
 * map entry.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportFontViewModel_HiltModules {
  private ImportFontViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.expert.importFont.ImportFontViewModel")
    public abstract ViewModel binds(ImportFontViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.expert.importFont.ImportFontViewModel";
    }
  }
}

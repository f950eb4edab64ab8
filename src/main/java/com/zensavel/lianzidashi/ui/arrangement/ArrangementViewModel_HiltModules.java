/*
 * Registers ArrangementViewModel with Hilt's view model support. BindsModule adds the view model
 * to a map keyed by its fully qualified class name, and KeyModule adds the same name to a set. The
 * two strings must stay identical for Hilt to find the binding.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArrangementViewModel_HiltModules {
  private ArrangementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.arrangement.ArrangementViewModel")
    public abstract ViewModel binds(ArrangementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.arrangement.ArrangementViewModel";
    }
  }
}

/*
 * Registers BrowseContentViewModel with Hilt through two Dagger modules keyed by its fully
 * qualified class name. One maps the name to the view model, and the other adds the name to a set
 * of keys.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowseContentViewModel_HiltModules {
  private BrowseContentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.browse.content.BrowseContentViewModel")
    public abstract ViewModel binds(BrowseContentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above exactly, or the two registrations would not refer
      // to the same view model.
      return "com.zensavel.lianzidashi.ui.browse.content.BrowseContentViewModel";
    }
  }
}

/*
 * Registers SearchViewModel for lookup by the view-model factory. BindsModule puts it into a
 * view-model map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set. The two strings are identical, so the key set and the map entry line up.
 */
package com.zensavel.lianzidashi.ui.expert.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.expert.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.expert.search.SearchViewModel";
    }
  }
}

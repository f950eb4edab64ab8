/*
 * Registers ContentChangeViewModel for Hilt's view model lookup. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.zensavel.lianzidashi.ui.browse.content.change;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentChangeViewModel_HiltModules {
  private ContentChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.browse.content.change.ContentChangeViewModel")
    public abstract ViewModel binds(ContentChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the key and the map
      // entry will not line up.
      return "com.zensavel.lianzidashi.ui.browse.content.change.ContentChangeViewModel";
    }
  }
}

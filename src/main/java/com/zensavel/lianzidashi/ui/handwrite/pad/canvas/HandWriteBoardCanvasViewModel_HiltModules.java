/*
 * Registers the canvas view model with Hilt under its fully qualified class name: KeyModule adds
 * that name to a set of strings, and BindsModule puts the view model into a map keyed by the same
 * string. The two strings must stay identical so that the key in the set matches the map entry.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad.canvas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardCanvasViewModel_HiltModules {
  private HandWriteBoardCanvasViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zensavel.lianzidashi.ui.handwrite.pad.canvas.HandWriteBoardCanvasViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.handwrite.pad.canvas.HandWriteBoardCanvasViewModel")
    public abstract ViewModel binds(HandWriteBoardCanvasViewModel vm);
  }
}

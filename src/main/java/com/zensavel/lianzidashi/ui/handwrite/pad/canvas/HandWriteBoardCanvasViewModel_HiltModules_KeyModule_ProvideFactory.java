/*
 * Dagger factory for the string that KeyModule adds to the key set. provide delegates to
 * KeyModule.provide and checks that the result is non-null, throwing if it is null. The factory
 * holds no state, so create returns one shared instance kept in a holder class that is set up on
 * first use.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad.canvas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardCanvasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HandWriteBoardCanvasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HandWriteBoardCanvasViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HandWriteBoardCanvasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandWriteBoardCanvasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

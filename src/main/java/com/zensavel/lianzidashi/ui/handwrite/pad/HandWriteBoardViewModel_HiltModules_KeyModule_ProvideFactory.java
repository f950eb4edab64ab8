/*
 * Supplies the view model key string from HandWriteBoardViewModel_HiltModules.KeyModule as a
 * Dagger Factory. create returns one shared instance, and provide fails fast if KeyModule returns
 * null.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HandWriteBoardViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialised on first access, so the single instance is built only when create is
  // first called.
  private static final class InstanceHolder {
    private static final HandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

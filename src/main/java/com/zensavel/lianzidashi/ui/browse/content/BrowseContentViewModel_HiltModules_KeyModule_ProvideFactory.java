/*
 * Dagger factory that supplies the BrowseContentViewModel key string from KeyModule.provide,
 * through one shared factory instance.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrowseContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates this single instance lazily, and every call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(BrowseContentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrowseContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

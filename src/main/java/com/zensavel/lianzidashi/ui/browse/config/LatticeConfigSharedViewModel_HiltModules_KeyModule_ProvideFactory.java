/*
 * Dagger factory that supplies the LatticeConfigSharedViewModel key string from KeyModule.provide,
 * through one shared factory instance.
 */
package com.zensavel.lianzidashi.ui.browse.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatticeConfigSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LatticeConfigSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; the holder class creates it lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null instead of passing null on to the graph.
    return Preconditions.checkNotNullFromProvides(LatticeConfigSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LatticeConfigSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatticeConfigSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

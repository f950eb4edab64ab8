/*
 * Supplies the DraftViewModel key string from KeyModule.provide through one shared, stateless
 * factory instance.
 */
package com.zensavel.lianzidashi.ui.draft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DraftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates that instance on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(DraftViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the ExpertViewModel class-name string from KeyModule through a single factory instance
 * shared across the process.
 */
package com.zensavel.lianzidashi.ui.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised only on first access, so the shared instance is
    // created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the module's value were null.
    return Preconditions.checkNotNullFromProvides(ExpertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

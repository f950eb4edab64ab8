/*
 * Dagger factory that supplies the key string from KeyModule.provide. create always hands out one
 * shared instance.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportFontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, because the provides method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(ImportFontViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE on the first call to create, relying on Java class
   * initialization to make it once.
   */
  private static final class InstanceHolder {
    private static final ImportFontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportFontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

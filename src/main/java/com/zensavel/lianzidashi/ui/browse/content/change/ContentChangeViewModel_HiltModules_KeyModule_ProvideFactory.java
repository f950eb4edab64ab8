/*
 * Dagger factory for the key string from KeyModule. One shared instance sits in a holder class and
 * is returned by create; each get delegates to provide, which checks that the module's result is
 * not null.
 */
package com.zensavel.lianzidashi.ui.browse.content.change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentChangeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use of create, so the single instance is made only when it
   * is first needed.
   */
  private static final class InstanceHolder {
    private static final ContentChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

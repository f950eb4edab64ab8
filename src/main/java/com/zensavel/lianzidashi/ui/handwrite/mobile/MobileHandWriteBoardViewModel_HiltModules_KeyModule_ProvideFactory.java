/*
 * Dagger factory for KeyModule's string. create hands out one shared instance, and provide rejects
 * a null result.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileHandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileHandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, so the single instance is built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MobileHandWriteBoardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MobileHandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileHandWriteBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the view model's key string to Dagger through one shared factory instance.
 */
package com.zensavel.lianzidashi.common.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenSizeSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenSizeSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds that instance lazily on first access, relying on the JVM's
    // class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ScreenSizeSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScreenSizeSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenSizeSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory exposing KeyModule's class-name key: get calls provide, which forwards to
 * KeyModule.provide and rejects a null result. A single shared factory instance is created lazily
 * through the holder class.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrangementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArrangementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArrangementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArrangementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArrangementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

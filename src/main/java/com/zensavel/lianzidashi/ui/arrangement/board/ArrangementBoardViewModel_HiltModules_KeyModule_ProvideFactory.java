/*
 * Supplies the view model's key string from KeyModule.provide through a single shared factory
 * instance. provide checks that the returned name is not null.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArrangementBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return provide();
  }

  public static ArrangementBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded lazily, so the single instance is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArrangementBoardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArrangementBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArrangementBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

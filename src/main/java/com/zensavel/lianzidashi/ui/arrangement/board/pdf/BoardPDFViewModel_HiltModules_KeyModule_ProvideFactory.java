/*
 * Exposes KeyModule's class-name string as a Factory; create returns the single instance from
 * InstanceHolder, and get and provide both pass the module method's result through a not-null
 * check.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoardPDFViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BoardPDFViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null instead of passing the null on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BoardPDFViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BoardPDFViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BoardPDFViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

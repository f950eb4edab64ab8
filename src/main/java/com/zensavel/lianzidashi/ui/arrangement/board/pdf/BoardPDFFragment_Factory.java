/*
 * Supplies BoardPDFFragment to dependency injection: get and newInstance build a new fragment on
 * every call, while create returns one shared factory held lazily in InstanceHolder.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.pdf;

import dagger.internal.Factory;

public final class BoardPDFFragment_Factory implements Factory<BoardPDFFragment> {
  @Override
  public BoardPDFFragment get() {
    return newInstance();
  }

  public static BoardPDFFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoardPDFFragment newInstance() {
    return new BoardPDFFragment();
  }

  private static final class InstanceHolder {
    private static final BoardPDFFragment_Factory INSTANCE = new BoardPDFFragment_Factory();
  }
}

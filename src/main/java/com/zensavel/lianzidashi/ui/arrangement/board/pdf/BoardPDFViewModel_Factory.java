/*
 * Builds BoardPDFViewModel for dependency injection, pulling a fresh SavedStateHandle from the
 * held provider on every get, so each call yields a new view model.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.pdf;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardPDFViewModel_Factory implements Factory<BoardPDFViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BoardPDFViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BoardPDFViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Unlike BoardPDFFragment_Factory, create here returns a new factory on each call rather than a
   * shared one.
   */
  public static BoardPDFViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BoardPDFViewModel_Factory(savedStateHandleProvider);
  }

  public static BoardPDFViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BoardPDFViewModel(savedStateHandle);
  }
}

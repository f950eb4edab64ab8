/*
 * Dagger factory that builds ArrangementBoardViewModel from a SavedStateHandle provider;
 * newInstance lets callers that already hold a handle build one directly.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArrangementBoardViewModel_Factory implements Factory<ArrangementBoardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArrangementBoardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArrangementBoardViewModel get() {
    // A new view model is built on every get; the view model store decides reuse.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ArrangementBoardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArrangementBoardViewModel_Factory(savedStateHandleProvider);
  }

  public static ArrangementBoardViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ArrangementBoardViewModel(savedStateHandle);
  }
}

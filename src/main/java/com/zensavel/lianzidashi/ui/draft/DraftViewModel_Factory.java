/*
 * Builds DraftViewModel instances for injection: get pulls a SavedStateHandle from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.zensavel.lianzidashi.ui.draft;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftViewModel_Factory implements Factory<DraftViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DraftViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DraftViewModel get() {
    // The handle is fetched on every call, so each get returns a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DraftViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DraftViewModel_Factory(savedStateHandleProvider);
  }

  public static DraftViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DraftViewModel(savedStateHandle);
  }
}

/*
 * Creates ExpertViewModel objects for dependency injection, passing each one a SavedStateHandle
 * taken from the stored provider.
 */
package com.zensavel.lianzidashi.ui.expert;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpertViewModel_Factory implements Factory<ExpertViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExpertViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExpertViewModel get() {
    // A new handle is fetched on every call, so each get returns a distinct view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ExpertViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExpertViewModel_Factory(savedStateHandleProvider);
  }

  // Builds the view model directly when a handle is already at hand, without going through a
  // factory instance.
  public static ExpertViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ExpertViewModel(savedStateHandle);
  }
}

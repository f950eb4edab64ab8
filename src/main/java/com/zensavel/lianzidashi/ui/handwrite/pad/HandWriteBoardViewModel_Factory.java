/*
 * Builds HandWriteBoardViewModel for Dagger: get takes a SavedStateHandle from the provider and
 * passes it to newInstance, which calls the injected constructor, so every call to get returns a
 * new view model bound to the handle given at that moment.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardViewModel_Factory implements Factory<HandWriteBoardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HandWriteBoardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HandWriteBoardViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  // Only stores the provider; no handle is requested until get runs.
  public static HandWriteBoardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HandWriteBoardViewModel_Factory(savedStateHandleProvider);
  }

  public static HandWriteBoardViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HandWriteBoardViewModel(savedStateHandle);
  }
}

/*
 * Builds ScreenSizeSharedViewModel instances for Dagger: get() pulls a SavedStateHandle from the
 * injected provider on every call and passes it to newInstance, so each get() returns a new view
 * model.
 */
package com.zensavel.lianzidashi.common.model;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenSizeSharedViewModel_Factory implements Factory<ScreenSizeSharedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScreenSizeSharedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScreenSizeSharedViewModel get() {
    // Nothing is cached here, so each call gets a fresh handle and a fresh instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ScreenSizeSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScreenSizeSharedViewModel_Factory(savedStateHandleProvider);
  }

  public static ScreenSizeSharedViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ScreenSizeSharedViewModel(savedStateHandle);
  }
}

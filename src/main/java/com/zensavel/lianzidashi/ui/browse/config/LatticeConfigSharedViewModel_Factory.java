/*
 * Dagger factory for LatticeConfigSharedViewModel. It keeps a provider of SavedStateHandle and
 * builds a new view model from that provider each time get is called.
 */
package com.zensavel.lianzidashi.ui.browse.config;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatticeConfigSharedViewModel_Factory implements Factory<LatticeConfigSharedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LatticeConfigSharedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LatticeConfigSharedViewModel get() {
    // The provider is asked for a handle on every call, so each get returns a separate view model
    // instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LatticeConfigSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LatticeConfigSharedViewModel_Factory(savedStateHandleProvider);
  }

  public static LatticeConfigSharedViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LatticeConfigSharedViewModel(savedStateHandle);
  }
}

/*
 * Dagger factory for BrowseContentViewModel. It keeps a provider of SavedStateHandle and builds a
 * new view model from it on every get.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseContentViewModel_Factory implements Factory<BrowseContentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BrowseContentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseContentViewModel get() {
    // A handle is taken from the provider on each call, so every get returns a separate instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BrowseContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrowseContentViewModel_Factory(savedStateHandleProvider);
  }

  public static BrowseContentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BrowseContentViewModel(savedStateHandle);
  }
}

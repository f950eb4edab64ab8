/*
 * Dagger factory for BrowseHubViewModel. Each get() call takes a SavedStateHandle from the
 * provider and passes it to newInstance, which calls the view model's constructor with it.
 * create() wraps a given provider in a new factory instance.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseHubViewModel_Factory implements Factory<BrowseHubViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BrowseHubViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseHubViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BrowseHubViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrowseHubViewModel_Factory(savedStateHandleProvider);
  }

  public static BrowseHubViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BrowseHubViewModel(savedStateHandle);
  }
}

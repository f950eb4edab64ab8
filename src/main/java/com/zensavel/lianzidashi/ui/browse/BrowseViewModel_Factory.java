/*
 * Factory that builds BrowseViewModel from a provided SavedStateHandle.
 */
package com.zensavel.lianzidashi.ui.browse;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseViewModel_Factory implements Factory<BrowseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BrowseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseViewModel get() {
    // Asks the provider for a handle on each call and builds a new view model from it.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BrowseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrowseViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path that builds the view model directly from a given handle, skipping the provider.
   */
  public static BrowseViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BrowseViewModel(savedStateHandle);
  }
}

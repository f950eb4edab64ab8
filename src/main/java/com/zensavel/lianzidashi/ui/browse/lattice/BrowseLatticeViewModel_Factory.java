/*
 * Supplies BrowseLatticeViewModel with its SavedStateHandle. get() takes a handle from the
 * provider on each call and constructs the view model through newInstance. create only wraps the
 * provider.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseLatticeViewModel_Factory implements Factory<BrowseLatticeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BrowseLatticeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseLatticeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BrowseLatticeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrowseLatticeViewModel_Factory(savedStateHandleProvider);
  }

  public static BrowseLatticeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BrowseLatticeViewModel(savedStateHandle);
  }
}

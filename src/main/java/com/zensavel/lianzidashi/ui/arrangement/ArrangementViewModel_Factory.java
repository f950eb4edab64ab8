/*
 * Dagger factory for ArrangementViewModel: get takes a SavedStateHandle from the provider and
 * constructs a new view model, which loads the arrangement list from the settings in its
 * constructor. create wraps the provider, and newInstance is the plain constructor call.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrangementViewModel_Factory implements Factory<ArrangementViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArrangementViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArrangementViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ArrangementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArrangementViewModel_Factory(savedStateHandleProvider);
  }

  public static ArrangementViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ArrangementViewModel(savedStateHandle);
  }
}

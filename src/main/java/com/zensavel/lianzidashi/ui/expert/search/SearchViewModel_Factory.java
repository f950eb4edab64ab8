/*
 * Builds SearchViewModel instances for the dependency graph. get() pulls a SavedStateHandle from
 * its provider and passes it to newInstance, which calls the constructor. Each get() therefore
 * yields a new view model that has loaded the expert list from the settings.
 */
package com.zensavel.lianzidashi.ui.expert.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModel_Factory(savedStateHandleProvider);
  }

  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SearchViewModel(savedStateHandle);
  }
}

/*
 * Dagger factory for ContentChangeViewModel. get pulls a SavedStateHandle from the provider on
 * each call and passes it to newInstance, while create only wraps the provider without building a
 * view model.
 */
package com.zensavel.lianzidashi.ui.browse.content.change;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentChangeViewModel_Factory implements Factory<ContentChangeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ContentChangeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContentChangeViewModel get() {
    // Builds a new view model on every call; this factory caches no instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ContentChangeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContentChangeViewModel_Factory(savedStateHandleProvider);
  }

  public static ContentChangeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ContentChangeViewModel(savedStateHandle);
  }
}

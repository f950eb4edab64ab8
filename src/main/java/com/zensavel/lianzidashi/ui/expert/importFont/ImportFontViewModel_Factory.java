/*
 * Dagger factory that builds ImportFontViewModel. get pulls a SavedStateHandle from the provider
 * and passes it through newInstance, which only calls the constructor.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportFontViewModel_Factory implements Factory<ImportFontViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImportFontViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImportFontViewModel get() {
    // Each call asks the provider again and makes a new view model, so reusing one instance is
    // left to the ViewModel store.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ImportFontViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImportFontViewModel_Factory(savedStateHandleProvider);
  }

  public static ImportFontViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImportFontViewModel(savedStateHandle);
  }
}

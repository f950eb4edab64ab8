/*
 * Dagger factory for the board ViewModel. get reads a SavedStateHandle from its provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileHandWriteBoardViewModel_Factory implements Factory<MobileHandWriteBoardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MobileHandWriteBoardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MobileHandWriteBoardViewModel get() {
    // Every call builds a new ViewModel, so keeping one instance is left to the ViewModel store.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MobileHandWriteBoardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MobileHandWriteBoardViewModel_Factory(savedStateHandleProvider);
  }

  public static MobileHandWriteBoardViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MobileHandWriteBoardViewModel(savedStateHandle);
  }
}

/*
 * Dagger factory for the canvas view model: each get call pulls a SavedStateHandle from the stored
 * provider and builds a new view model with it. Because this factory holds a provider, create
 * builds a new factory on every call instead of sharing one instance.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad.canvas;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardCanvasViewModel_Factory implements Factory<HandWriteBoardCanvasViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HandWriteBoardCanvasViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HandWriteBoardCanvasViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static HandWriteBoardCanvasViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HandWriteBoardCanvasViewModel_Factory(savedStateHandleProvider);
  }

  public static HandWriteBoardCanvasViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HandWriteBoardCanvasViewModel(savedStateHandle);
  }
}

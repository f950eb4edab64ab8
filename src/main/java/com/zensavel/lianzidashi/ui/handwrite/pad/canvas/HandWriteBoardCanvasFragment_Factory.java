/*
 * Dagger factory that builds the fragment with its no-argument constructor. create always returns
 * one shared factory held in a holder class that is set up on first use, while get and newInstance
 * each return a new fragment.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad.canvas;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardCanvasFragment_Factory implements Factory<HandWriteBoardCanvasFragment> {
  @Override
  public HandWriteBoardCanvasFragment get() {
    return newInstance();
  }

  public static HandWriteBoardCanvasFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandWriteBoardCanvasFragment newInstance() {
    return new HandWriteBoardCanvasFragment();
  }

  private static final class InstanceHolder {
    private static final HandWriteBoardCanvasFragment_Factory INSTANCE = new HandWriteBoardCanvasFragment_Factory();
  }
}

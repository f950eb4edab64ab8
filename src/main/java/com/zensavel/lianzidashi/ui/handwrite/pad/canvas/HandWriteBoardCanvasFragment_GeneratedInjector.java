/*
 * Entry point installed in the fragment component, through which Dagger injects members into
 * HandWriteBoardCanvasFragment instances.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad.canvas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HandWriteBoardCanvasFragment_GeneratedInjector {
  void injectHandWriteBoardCanvasFragment(HandWriteBoardCanvasFragment handWriteBoardCanvasFragment);
}

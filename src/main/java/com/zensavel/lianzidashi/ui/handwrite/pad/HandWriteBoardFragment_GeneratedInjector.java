package com.zensavel.lianzidashi.ui.handwrite.pad;

// Injector for HandWriteBoardFragment.
public interface HandWriteBoardFragment_GeneratedInjector {

  // Members injection method for HandWriteBoardFragment.
  void injectHandWriteBoardFragment(HandWriteBoardFragment handWriteBoardFragment);
}

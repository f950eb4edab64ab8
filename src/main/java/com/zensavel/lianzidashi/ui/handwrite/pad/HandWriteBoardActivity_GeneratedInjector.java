package com.zensavel.lianzidashi.ui.handwrite.pad;

// Injector for HandWriteBoardActivity.
public interface HandWriteBoardActivity_GeneratedInjector {

  // Members injection method for HandWriteBoardActivity.
  void injectHandWriteBoardActivity(HandWriteBoardActivity handWriteBoardActivity);
}

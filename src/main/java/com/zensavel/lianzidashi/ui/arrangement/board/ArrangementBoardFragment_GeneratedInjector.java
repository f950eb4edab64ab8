/*
 * Hilt entry point through which the component injects ArrangementBoardFragment.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

public interface ArrangementBoardFragment_GeneratedInjector {
  void injectArrangementBoardFragment(ArrangementBoardFragment arrangementBoardFragment);
}

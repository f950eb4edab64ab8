/*
 * Declares the entry point that injects a BoardPDFFragment's dependencies.
 */
package com.zensavel.lianzidashi.ui.arrangement.board.pdf;

public interface BoardPDFFragment_GeneratedInjector {
  void injectBoardPDFFragment(BoardPDFFragment boardPDFFragment);
}

/*
 * Hilt entry point through which the component injects ArrangementBoardActivity.
 */
package com.zensavel.lianzidashi.ui.arrangement.board;

public interface ArrangementBoardActivity_GeneratedInjector {
  void injectArrangementBoardActivity(ArrangementBoardActivity arrangementBoardActivity);
}

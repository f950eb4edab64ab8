/*
 * Declares the method through which Hilt injects an ArrangementFragment's fields.
 */
package com.zensavel.lianzidashi.ui.arrangement;

public interface ArrangementFragment_GeneratedInjector {
  void injectArrangementFragment(ArrangementFragment arrangementFragment);
}

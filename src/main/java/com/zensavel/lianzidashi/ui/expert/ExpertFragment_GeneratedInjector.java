/*
 * Declares the one method that injects members into an ExpertFragment.
 */
package com.zensavel.lianzidashi.ui.expert;

public interface ExpertFragment_GeneratedInjector {
  void injectExpertFragment(ExpertFragment expertFragment);
}

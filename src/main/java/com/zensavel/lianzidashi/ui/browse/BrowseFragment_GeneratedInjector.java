/*
 * Declares the method through which the dependency graph injects a BrowseFragment.
 */
package com.zensavel.lianzidashi.ui.browse;

public interface BrowseFragment_GeneratedInjector {
  void injectBrowseFragment(BrowseFragment browseFragment);
}

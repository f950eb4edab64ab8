/*
 * Declares the method through which the dependency graph injects a BrowseActivity.
 */
package com.zensavel.lianzidashi.ui.browse;

public interface BrowseActivity_GeneratedInjector {
  void injectBrowseActivity(BrowseActivity browseActivity);
}

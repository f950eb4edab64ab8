/*
 * Hilt entry point that injects dependencies into a BrowseHubFragment instance.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

public interface BrowseHubFragment_GeneratedInjector {
  void injectBrowseHubFragment(BrowseHubFragment browseHubFragment);
}

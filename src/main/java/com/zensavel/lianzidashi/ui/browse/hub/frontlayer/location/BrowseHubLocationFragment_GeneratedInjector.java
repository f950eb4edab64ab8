/*
 * Declares the Hilt hook that injects a BrowseHubLocationFragment instance.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.location;

public interface BrowseHubLocationFragment_GeneratedInjector {
  void injectBrowseHubLocationFragment(BrowseHubLocationFragment browseHubLocationFragment);
}

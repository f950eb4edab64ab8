/*
 * Hilt entry point that injects dependencies into a BrowseHubBackdropFragment instance.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

public interface BrowseHubBackdropFragment_GeneratedInjector {
  void injectBrowseHubBackdropFragment(BrowseHubBackdropFragment browseHubBackdropFragment);
}

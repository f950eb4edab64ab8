/*
 * Declares the Hilt hook that injects a BrowseHubSliderFragment instance.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.slider;

public interface BrowseHubSliderFragment_GeneratedInjector {
  void injectBrowseHubSliderFragment(BrowseHubSliderFragment browseHubSliderFragment);
}

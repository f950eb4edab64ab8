/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * BrowseHubColorFragment has its members injected; OriginatingElement ties it to that class.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseHubColorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowseHubColorFragment_GeneratedInjector {
  void injectBrowseHubColorFragment(BrowseHubColorFragment browseHubColorFragment);
}

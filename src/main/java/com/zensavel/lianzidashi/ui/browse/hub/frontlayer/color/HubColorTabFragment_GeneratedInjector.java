/*
 * Declares the Hilt entry point in FragmentComponent through which HubColorTabFragment gets its
 * colorTabAdapter field filled.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HubColorTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HubColorTabFragment_GeneratedInjector {
  void injectHubColorTabFragment(HubColorTabFragment hubColorTabFragment);
}

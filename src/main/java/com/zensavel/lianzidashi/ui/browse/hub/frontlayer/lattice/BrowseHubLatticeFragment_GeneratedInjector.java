/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * BrowseHubLatticeFragment receives its injected adapter field.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseHubLatticeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowseHubLatticeFragment_GeneratedInjector {
  void injectBrowseHubLatticeFragment(BrowseHubLatticeFragment browseHubLatticeFragment);
}

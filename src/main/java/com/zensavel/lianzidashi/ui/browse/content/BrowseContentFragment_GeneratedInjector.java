/*
 * Hilt entry point in the fragment component that exposes a method for injecting a
 * BrowseContentFragment. Hilt's fragment wiring calls it to fill the fragment's injected adapter
 * field.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowseContentFragment_GeneratedInjector {
  void injectBrowseContentFragment(BrowseContentFragment browseContentFragment);
}

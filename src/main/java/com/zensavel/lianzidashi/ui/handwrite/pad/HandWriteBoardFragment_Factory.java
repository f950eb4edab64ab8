/*
 * Creates HandWriteBoardFragment for Dagger. get builds the fragment with its no-argument
 * constructor, then assigns the three child-fragment fields through the static setters of
 * HandWriteBoardFragment_MembersInjector, one per provider. Each get asks every provider once, so
 * the fragment receives whatever those providers return at that call.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeFragment;
import com.zensavel.lianzidashi.ui.handwrite.pad.canvas.HandWriteBoardCanvasFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardFragment_Factory implements Factory<HandWriteBoardFragment> {
  private final Provider<BrowseLatticeFragment> latticeFragmentProvider;

  private final Provider<HandWriteBoardCanvasFragment> canvasFragmentProvider;

  private final Provider<BrowseHubFragment> hubFragmentProvider;

  public HandWriteBoardFragment_Factory(Provider<BrowseLatticeFragment> latticeFragmentProvider,
      Provider<HandWriteBoardCanvasFragment> canvasFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    this.latticeFragmentProvider = latticeFragmentProvider;
    this.canvasFragmentProvider = canvasFragmentProvider;
    this.hubFragmentProvider = hubFragmentProvider;
  }

  @Override
  public HandWriteBoardFragment get() {
    // The instance must exist before its fields can be assigned, so construction comes first and
    // the three injections follow in a fixed order: lattice, canvas, hub.
    HandWriteBoardFragment instance = newInstance();
    HandWriteBoardFragment_MembersInjector.injectLatticeFragment(instance, latticeFragmentProvider.get());
    HandWriteBoardFragment_MembersInjector.injectCanvasFragment(instance, canvasFragmentProvider.get());
    HandWriteBoardFragment_MembersInjector.injectHubFragment(instance, hubFragmentProvider.get());
    return instance;
  }

  // Only wraps the providers; nothing is resolved until get is called.
  public static HandWriteBoardFragment_Factory create(
      Provider<BrowseLatticeFragment> latticeFragmentProvider,
      Provider<HandWriteBoardCanvasFragment> canvasFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    return new HandWriteBoardFragment_Factory(latticeFragmentProvider, canvasFragmentProvider, hubFragmentProvider);
  }

  // Builds a bare fragment whose child fields are still null; callers must inject them before
  // onCreateView.
  public static HandWriteBoardFragment newInstance() {
    return new HandWriteBoardFragment();
  }
}

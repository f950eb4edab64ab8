/*
 * Fills the three injected child-fragment fields of an existing HandWriteBoardFragment.
 * injectMembers takes one value from each provider and hands it to the matching static inject
 * method, which writes the public field directly. HandWriteBoardFragment_Factory calls those same
 * static methods without creating an injector, so both paths assign in the same order: lattice,
 * canvas, hub.
 */
package com.zensavel.lianzidashi.ui.handwrite.pad;

import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeFragment;
import com.zensavel.lianzidashi.ui.handwrite.pad.canvas.HandWriteBoardCanvasFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandWriteBoardFragment_MembersInjector implements MembersInjector<HandWriteBoardFragment> {
  private final Provider<BrowseLatticeFragment> latticeFragmentProvider;

  private final Provider<HandWriteBoardCanvasFragment> canvasFragmentProvider;

  private final Provider<BrowseHubFragment> hubFragmentProvider;

  public HandWriteBoardFragment_MembersInjector(
      Provider<BrowseLatticeFragment> latticeFragmentProvider,
      Provider<HandWriteBoardCanvasFragment> canvasFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    this.latticeFragmentProvider = latticeFragmentProvider;
    this.canvasFragmentProvider = canvasFragmentProvider;
    this.hubFragmentProvider = hubFragmentProvider;
  }

  // Only stores the providers; no fragment is requested until injectMembers runs.
  public static MembersInjector<HandWriteBoardFragment> create(
      Provider<BrowseLatticeFragment> latticeFragmentProvider,
      Provider<HandWriteBoardCanvasFragment> canvasFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    return new HandWriteBoardFragment_MembersInjector(latticeFragmentProvider, canvasFragmentProvider, hubFragmentProvider);
  }

  // Calling this again on the same fragment overwrites all three fields with new provider values.
  @Override
  public void injectMembers(HandWriteBoardFragment instance) {
    injectLatticeFragment(instance, latticeFragmentProvider.get());
    injectCanvasFragment(instance, canvasFragmentProvider.get());
    injectHubFragment(instance, hubFragmentProvider.get());
  }

  // Writes the field directly, which is why the field in HandWriteBoardFragment is public; the
  // value is stored as given, with no null check.
  public static void injectLatticeFragment(HandWriteBoardFragment instance,
      BrowseLatticeFragment latticeFragment) {
    instance.latticeFragment = latticeFragment;
  }

  public static void injectCanvasFragment(HandWriteBoardFragment instance,
      HandWriteBoardCanvasFragment canvasFragment) {
    instance.canvasFragment = canvasFragment;
  }

  public static void injectHubFragment(HandWriteBoardFragment instance, BrowseHubFragment hubFragment) {
    instance.hubFragment = hubFragment;
  }
}

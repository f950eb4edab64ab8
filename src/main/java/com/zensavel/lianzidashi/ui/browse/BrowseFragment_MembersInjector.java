/*
 * Fills BrowseFragment's two @Inject fields from providers. injectMembers asks each provider for a
 * value and hands it to a static helper that assigns the field directly. This is why those fields
 * must stay visible in this package.
 */
package com.zensavel.lianzidashi.ui.browse;

import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<BrowseLatticeFragment> latticeFragmentProvider;

  private final Provider<BrowseHubFragment> hubFragmentProvider;

  public BrowseFragment_MembersInjector(Provider<BrowseLatticeFragment> latticeFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    this.latticeFragmentProvider = latticeFragmentProvider;
    this.hubFragmentProvider = hubFragmentProvider;
  }

  public static MembersInjector<BrowseFragment> create(
      Provider<BrowseLatticeFragment> latticeFragmentProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    return new BrowseFragment_MembersInjector(latticeFragmentProvider, hubFragmentProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    // Lattice first, then hub; each provider's get() is called once per injection.
    injectLatticeFragment(instance, latticeFragmentProvider.get());
    injectHubFragment(instance, hubFragmentProvider.get());
  }

  public static void injectLatticeFragment(BrowseFragment instance,
      BrowseLatticeFragment latticeFragment) {
    instance.latticeFragment = latticeFragment;
  }

  public static void injectHubFragment(BrowseFragment instance, BrowseHubFragment hubFragment) {
    instance.hubFragment = hubFragment;
  }
}

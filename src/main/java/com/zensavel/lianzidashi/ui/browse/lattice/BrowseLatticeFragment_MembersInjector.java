/*
 * Performs field injection of BrowseLatticeAdapter into a BrowseLatticeFragment. injectMembers
 * takes an adapter from the provider on each call and assigns it to the public adapter field. The
 * static injectAdapter does the assignment and is also used by BrowseLatticeFragment_Factory.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseLatticeFragment_MembersInjector implements MembersInjector<BrowseLatticeFragment> {
  private final Provider<BrowseLatticeAdapter> adapterProvider;

  public BrowseLatticeFragment_MembersInjector(Provider<BrowseLatticeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BrowseLatticeFragment> create(
      Provider<BrowseLatticeAdapter> adapterProvider) {
    return new BrowseLatticeFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BrowseLatticeFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BrowseLatticeFragment instance, BrowseLatticeAdapter adapter) {
    instance.adapter = adapter;
  }
}

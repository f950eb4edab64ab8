/*
 * Builds BrowseLatticeFragment instances for dependency injection. get() calls the no-argument
 * constructor and then sets the adapter through BrowseLatticeFragment_MembersInjector, so a
 * fragment from get() already has its adapter. create wraps the adapter provider.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseLatticeFragment_Factory implements Factory<BrowseLatticeFragment> {
  private final Provider<BrowseLatticeAdapter> adapterProvider;

  public BrowseLatticeFragment_Factory(Provider<BrowseLatticeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BrowseLatticeFragment get() {
    BrowseLatticeFragment instance = newInstance();
    BrowseLatticeFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static BrowseLatticeFragment_Factory create(
      Provider<BrowseLatticeAdapter> adapterProvider) {
    return new BrowseLatticeFragment_Factory(adapterProvider);
  }

  public static BrowseLatticeFragment newInstance() {
    return new BrowseLatticeFragment();
  }
}

/*
 * Dagger factory for BrowseLatticeAdapter. Each call to get() fetches a fresh Context from the
 * provider and builds a new adapter, so instances are not shared.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseLatticeAdapter_Factory implements Factory<BrowseLatticeAdapter> {
  private final Provider<Context> contextProvider;

  public BrowseLatticeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowseLatticeAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BrowseLatticeAdapter_Factory create(Provider<Context> contextProvider) {
    return new BrowseLatticeAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from an already resolved context without going through the provider.
   */
  public static BrowseLatticeAdapter newInstance(Context context) {
    return new BrowseLatticeAdapter(context);
  }
}

/*
 * Dagger factory that builds a BrowseHubAdapter. Each get() call takes a Context from the injected
 * provider and passes it to newInstance, which calls the adapter's constructor. create() wraps a
 * provider in a new factory.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseHubAdapter_Factory implements Factory<BrowseHubAdapter> {
  private final Provider<Context> contextProvider;

  public BrowseHubAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowseHubAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BrowseHubAdapter_Factory create(Provider<Context> contextProvider) {
    return new BrowseHubAdapter_Factory(contextProvider);
  }

  public static BrowseHubAdapter newInstance(Context context) {
    return new BrowseHubAdapter(context);
  }
}

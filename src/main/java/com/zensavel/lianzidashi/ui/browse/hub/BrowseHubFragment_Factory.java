/*
 * Dagger factory for BrowseHubFragment. get() builds the fragment with its no-argument constructor
 * and then sets the adapter field through the members injector, because the adapter is injected
 * into a field rather than passed to the constructor. The provider is asked for an adapter on each
 * call.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseHubFragment_Factory implements Factory<BrowseHubFragment> {
  private final Provider<BrowseHubAdapter> adapterProvider;

  public BrowseHubFragment_Factory(Provider<BrowseHubAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BrowseHubFragment get() {
    BrowseHubFragment instance = newInstance();
    BrowseHubFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static BrowseHubFragment_Factory create(Provider<BrowseHubAdapter> adapterProvider) {
    return new BrowseHubFragment_Factory(adapterProvider);
  }

  public static BrowseHubFragment newInstance() {
    return new BrowseHubFragment();
  }
}

/*
 * Sets the field-injected adapter on an existing BrowseHubFragment. injectMembers asks the
 * provider for an adapter and passes it to the static injectAdapter, which writes the public field
 * directly. The fragment factory also calls injectAdapter after construction.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseHubFragment_MembersInjector implements MembersInjector<BrowseHubFragment> {
  private final Provider<BrowseHubAdapter> adapterProvider;

  public BrowseHubFragment_MembersInjector(Provider<BrowseHubAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BrowseHubFragment> create(
      Provider<BrowseHubAdapter> adapterProvider) {
    return new BrowseHubFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BrowseHubFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BrowseHubFragment instance, BrowseHubAdapter adapter) {
    instance.adapter = adapter;
  }
}

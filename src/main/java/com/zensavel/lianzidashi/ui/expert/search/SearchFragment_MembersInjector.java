/*
 * Assigns the injected adapter to a SearchFragment. injectMembers asks the provider for an
 * ExpertAdapter on each call and writes it to the public adapter field through injectAdapter.
 */
package com.zensavel.lianzidashi.ui.expert.search;

import com.zensavel.lianzidashi.ui.expert.ExpertAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ExpertAdapter> adapterProvider;

  public SearchFragment_MembersInjector(Provider<ExpertAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<ExpertAdapter> adapterProvider) {
    return new SearchFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Whether each call yields a fresh adapter depends on how the provider is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SearchFragment instance, ExpertAdapter adapter) {
    instance.adapter = adapter;
  }
}

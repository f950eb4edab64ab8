/*
 * Dagger members injector that fills ArrangementFragment's adapter field from a provider.
 * injectMembers fetches an adapter from the provider for each injection. injectAdapter writes the
 * field directly, which requires the field to stay non-private.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangementFragment_MembersInjector implements MembersInjector<ArrangementFragment> {
  private final Provider<ArrangementAdapter> adapterProvider;

  public ArrangementFragment_MembersInjector(Provider<ArrangementAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ArrangementFragment> create(
      Provider<ArrangementAdapter> adapterProvider) {
    return new ArrangementFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ArrangementFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ArrangementFragment instance, ArrangementAdapter adapter) {
    instance.adapter = adapter;
  }
}

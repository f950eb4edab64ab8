/*
 * Fills ExpertFragment's adapter field. injectMembers asks the provider for an ExpertAdapter on
 * each call and assigns it directly through injectAdapter. Whether those adapters are shared
 * between fragments depends on the provider it was created with.
 */
package com.zensavel.lianzidashi.ui.expert;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpertFragment_MembersInjector implements MembersInjector<ExpertFragment> {
  private final Provider<ExpertAdapter> adapterProvider;

  public ExpertFragment_MembersInjector(Provider<ExpertAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExpertFragment> create(Provider<ExpertAdapter> adapterProvider) {
    return new ExpertFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ExpertFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ExpertFragment instance, ExpertAdapter adapter) {
    instance.adapter = adapter;
  }
}

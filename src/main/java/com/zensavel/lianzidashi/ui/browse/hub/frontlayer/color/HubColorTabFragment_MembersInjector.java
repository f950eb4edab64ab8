package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata()
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubColorTabFragment_MembersInjector implements MembersInjector<HubColorTabFragment> {
  private final Provider<HubColorTabAdapter> colorTabAdapterProvider;

  public HubColorTabFragment_MembersInjector(
      Provider<HubColorTabAdapter> colorTabAdapterProvider) {
    this.colorTabAdapterProvider = colorTabAdapterProvider;
  }

  public static MembersInjector<HubColorTabFragment> create(
      Provider<HubColorTabAdapter> colorTabAdapterProvider) {
    return new HubColorTabFragment_MembersInjector(colorTabAdapterProvider);
  }

  @Override
  public void injectMembers(HubColorTabFragment instance) {
    injectColorTabAdapter(instance, colorTabAdapterProvider.get());
  }

  @InjectedFieldSignature("com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color.HubColorTabFragment.colorTabAdapter")
  public static void injectColorTabAdapter(HubColorTabFragment instance,
      HubColorTabAdapter colorTabAdapter) {
    instance.colorTabAdapter = colorTabAdapter;
  }
}

package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice;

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
public final class BrowseHubLatticeFragment_MembersInjector implements MembersInjector<BrowseHubLatticeFragment> {
  private final Provider<BrowseHubLatticeAdapter> adapterProvider;

  public BrowseHubLatticeFragment_MembersInjector(
      Provider<BrowseHubLatticeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BrowseHubLatticeFragment> create(
      Provider<BrowseHubLatticeAdapter> adapterProvider) {
    return new BrowseHubLatticeFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BrowseHubLatticeFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice.BrowseHubLatticeFragment.adapter")
  public static void injectAdapter(BrowseHubLatticeFragment instance,
      BrowseHubLatticeAdapter adapter) {
    instance.adapter = adapter;
  }
}

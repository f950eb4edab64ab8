package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseHubLatticeAdapter_Factory implements Factory<BrowseHubLatticeAdapter> {
  private final Provider<Context> contextProvider;

  public BrowseHubLatticeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowseHubLatticeAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BrowseHubLatticeAdapter_Factory create(Provider<Context> contextProvider) {
    return new BrowseHubLatticeAdapter_Factory(contextProvider);
  }

  public static BrowseHubLatticeAdapter newInstance(Context mContext) {
    return new BrowseHubLatticeAdapter(mContext);
  }
}

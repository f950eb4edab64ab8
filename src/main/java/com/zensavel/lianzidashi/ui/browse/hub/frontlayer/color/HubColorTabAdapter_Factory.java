package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubColorTabAdapter_Factory implements Factory<HubColorTabAdapter> {
  private final Provider<Context> contextProvider;

  public HubColorTabAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HubColorTabAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static HubColorTabAdapter_Factory create(Provider<Context> contextProvider) {
    return new HubColorTabAdapter_Factory(contextProvider);
  }

  public static HubColorTabAdapter newInstance(Context context) {
    return new HubColorTabAdapter(context);
  }
}

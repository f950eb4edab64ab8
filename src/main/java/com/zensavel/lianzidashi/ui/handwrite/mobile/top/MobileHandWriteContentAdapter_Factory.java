/*
 * Builds MobileHandWriteContentAdapter for Dagger: get takes a Context from the provider and
 * passes it to newInstance, which calls the injected constructor, so each call to get yields a
 * separate adapter.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile.top;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileHandWriteContentAdapter_Factory implements Factory<MobileHandWriteContentAdapter> {
  private final Provider<Context> contextProvider;

  public MobileHandWriteContentAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileHandWriteContentAdapter get() {
    return newInstance(contextProvider.get());
  }

  // Only stores the provider; no Context is requested until get runs.
  public static MobileHandWriteContentAdapter_Factory create(Provider<Context> contextProvider) {
    return new MobileHandWriteContentAdapter_Factory(contextProvider);
  }

  public static MobileHandWriteContentAdapter newInstance(Context context) {
    return new MobileHandWriteContentAdapter(context);
  }
}

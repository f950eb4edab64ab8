/*
 * Dagger factory that creates ImportSettingAdapter from a Context provider. The constructor's
 * @ActivityContext qualifier means the context is the activity. Each get call builds a new
 * adapter.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportSettingAdapter_Factory implements Factory<ImportSettingAdapter> {
  private final Provider<Context> contextProvider;

  public ImportSettingAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImportSettingAdapter get() {
    // No caching happens here, so each injection point receives its own adapter.
    return newInstance(contextProvider.get());
  }

  public static ImportSettingAdapter_Factory create(Provider<Context> contextProvider) {
    return new ImportSettingAdapter_Factory(contextProvider);
  }

  public static ImportSettingAdapter newInstance(Context context) {
    return new ImportSettingAdapter(context);
  }
}

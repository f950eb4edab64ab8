/*
 * Dagger factory for ArrangementAdapter: get asks the Context provider for a context each time and
 * builds a new adapter with it, so no instance is cached here. newInstance is the direct
 * constructor call that get uses.
 */
package com.zensavel.lianzidashi.ui.arrangement;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrangementAdapter_Factory implements Factory<ArrangementAdapter> {
  private final Provider<Context> contextProvider;

  public ArrangementAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrangementAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ArrangementAdapter_Factory create(Provider<Context> contextProvider) {
    return new ArrangementAdapter_Factory(contextProvider);
  }

  public static ArrangementAdapter newInstance(Context context) {
    return new ArrangementAdapter(context);
  }
}

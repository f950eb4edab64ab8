/*
 * Creates ExpertAdapter instances for injection, taking the context from a provider on each get
 * and passing it to the constructor through newInstance.
 */
package com.zensavel.lianzidashi.ui.expert;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertAdapter_Factory implements Factory<ExpertAdapter> {
  private final Provider<Context> contextProvider;

  public ExpertAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpertAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider in a new factory each time; no instance is shared.
   */
  public static ExpertAdapter_Factory create(Provider<Context> contextProvider) {
    return new ExpertAdapter_Factory(contextProvider);
  }

  public static ExpertAdapter newInstance(Context context) {
    return new ExpertAdapter(context);
  }
}

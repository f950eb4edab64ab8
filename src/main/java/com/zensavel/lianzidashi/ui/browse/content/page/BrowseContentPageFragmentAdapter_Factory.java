/*
 * Dagger factory for BrowseContentPageFragmentAdapter. create wraps a FragmentActivity provider,
 * and each get pulls an activity from it and builds a new adapter through newInstance, so calls
 * never share an adapter.
 */
package com.zensavel.lianzidashi.ui.browse.content.page;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseContentPageFragmentAdapter_Factory implements Factory<BrowseContentPageFragmentAdapter> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public BrowseContentPageFragmentAdapter_Factory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public BrowseContentPageFragmentAdapter get() {
    // The provider is read on every call, so each adapter is bound to whichever activity the
    // provider returns at that moment.
    return newInstance(fragmentActivityProvider.get());
  }

  public static BrowseContentPageFragmentAdapter_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new BrowseContentPageFragmentAdapter_Factory(fragmentActivityProvider);
  }

  public static BrowseContentPageFragmentAdapter newInstance(
      FragmentActivity fragmentActivity) {
    return new BrowseContentPageFragmentAdapter(fragmentActivity);
  }
}

/*
 * Dagger members injector for BrowseContentFragment. It keeps a provider of
 * BrowseContentPageFragmentAdapter and sets the fragment's adapter field from it after the
 * fragment is created.
 */
package com.zensavel.lianzidashi.ui.browse.content;

import com.zensavel.lianzidashi.ui.browse.content.page.BrowseContentPageFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseContentFragment_MembersInjector implements MembersInjector<BrowseContentFragment> {
  private final Provider<BrowseContentPageFragmentAdapter> adapterProvider;

  public BrowseContentFragment_MembersInjector(
      Provider<BrowseContentPageFragmentAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BrowseContentFragment> create(
      Provider<BrowseContentPageFragmentAdapter> adapterProvider) {
    return new BrowseContentFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BrowseContentFragment instance) {
    // The provider is asked on each injection; whether that yields a new adapter depends on the
    // adapter's binding scope.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BrowseContentFragment instance,
      BrowseContentPageFragmentAdapter adapter) {
    // Writes the field directly, so adapter in BrowseContentFragment must not become private.
    instance.adapter = adapter;
  }
}

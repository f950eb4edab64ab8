/*
 * Dagger members injector that fills the board fragment's two injected fields from their
 * providers. injectMembers asks each provider once per call, the adapter first and then the hub
 * fragment, and passes the values to the static setters. The static setters assign a field
 * directly, so those fields must stay non-private.
 */
package com.zensavel.lianzidashi.ui.handwrite.mobile;

import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment;
import com.zensavel.lianzidashi.ui.handwrite.mobile.top.MobileHandWriteContentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileHandWriteBoardFragment_MembersInjector implements MembersInjector<MobileHandWriteBoardFragment> {
  private final Provider<MobileHandWriteContentAdapter> adapterProvider;

  private final Provider<BrowseHubFragment> hubFragmentProvider;

  public MobileHandWriteBoardFragment_MembersInjector(
      Provider<MobileHandWriteContentAdapter> adapterProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    this.adapterProvider = adapterProvider;
    this.hubFragmentProvider = hubFragmentProvider;
  }

  public static MembersInjector<MobileHandWriteBoardFragment> create(
      Provider<MobileHandWriteContentAdapter> adapterProvider,
      Provider<BrowseHubFragment> hubFragmentProvider) {
    return new MobileHandWriteBoardFragment_MembersInjector(adapterProvider, hubFragmentProvider);
  }

  @Override
  public void injectMembers(MobileHandWriteBoardFragment instance) {
    // Hilt calls this when it injects the fragment, which happens before onCreateView reads either
    // field.
    injectAdapter(instance, adapterProvider.get());
    injectHubFragment(instance, hubFragmentProvider.get());
  }

  // Writes the field directly with no null check, so whatever the provider returned is stored.
  public static void injectAdapter(MobileHandWriteBoardFragment instance,
      MobileHandWriteContentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHubFragment(MobileHandWriteBoardFragment instance,
      BrowseHubFragment hubFragment) {
    instance.hubFragment = hubFragment;
  }
}

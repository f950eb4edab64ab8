/*
 * Dagger factory that supplies the view model key string from KeyModule.provide and checks that it
 * is not null. The factory holds no state, so create() returns one shared instance kept in a
 * holder class that is loaded on first use.
 */
package com.zensavel.lianzidashi.ui.browse.hub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrowseHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrowseHubViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrowseHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

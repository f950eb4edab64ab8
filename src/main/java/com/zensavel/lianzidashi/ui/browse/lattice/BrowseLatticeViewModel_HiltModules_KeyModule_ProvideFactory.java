/*
 * Supplies the String from BrowseLatticeViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory; provide() rejects a null value, and create() always returns the one instance built
 * lazily in InstanceHolder.
 */
package com.zensavel.lianzidashi.ui.browse.lattice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseLatticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrowseLatticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrowseLatticeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrowseLatticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseLatticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

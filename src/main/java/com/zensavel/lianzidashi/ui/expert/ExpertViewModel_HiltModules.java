package com.zensavel.lianzidashi.ui.expert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Dagger modules that register ExpertViewModel by its class name.
 */
public final class ExpertViewModel_HiltModules {

  private ExpertViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the canonical name of the corresponding ViewModel as a String.
     */
    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule, or the key set and the view model map will
      // disagree.
      return "com.zensavel.lianzidashi.ui.expert.ExpertViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the corresponding ViewModel into the map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.zensavel.lianzidashi.ui.expert.ExpertViewModel")
    public abstract ViewModel binds(ExpertViewModel vm);
  }
}

/*
 * Declares the app's dependency-injection component tree, with one container class holding a
 * component per Android lifetime. SingletonC is the root, and each component becomes the parent of
 * another when it installs that child's builder module. The resulting tree is SingletonC over
 * ActivityRetainedC and ServiceC, ActivityRetainedC over ActivityC and ViewModelC, ActivityC over
 * FragmentC and ViewC, and FragmentC over ViewWithFragmentC. The Hilt component managers reach
 * each child's builder through the entry-point interfaces the parent implements, so those
 * interfaces and the builder modules must stay in step.
 */
package com.zensavel.lianzidashi;

import com.zensavel.lianzidashi.common.model.ScreenSizeSharedViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.arrangement.ArrangementFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.arrangement.ArrangementViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.arrangement.board.ArrangementBoardActivity_GeneratedInjector;
import com.zensavel.lianzidashi.ui.arrangement.board.ArrangementBoardFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.arrangement.board.ArrangementBoardViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.arrangement.board.pdf.BoardPDFViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.browse.BrowseActivity_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.BrowseFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.BrowseViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.browse.config.LatticeConfigSharedViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentActivity_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.content.BrowseContentViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.browse.content.change.ContentChangeViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubBackdropFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.hub.BrowseHubViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color.BrowseHubColorFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.color.HubColorTabFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice.BrowseHubLatticeFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.location.BrowseHubLocationFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.hub.frontlayer.slider.BrowseHubSliderFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.browse.lattice.BrowseLatticeViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.draft.DraftViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.expert.ExpertFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.expert.ExpertViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.expert.importFont.ImportFontActivity_GeneratedInjector;
import com.zensavel.lianzidashi.ui.expert.importFont.ImportFontViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.expert.search.SearchFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.expert.search.SearchViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.handwrite.mobile.MobileHandWriteBoardActivity_GeneratedInjector;
import com.zensavel.lianzidashi.ui.handwrite.mobile.MobileHandWriteBoardFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.handwrite.mobile.MobileHandWriteBoardViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.handwrite.pad.HandWriteBoardActivity_GeneratedInjector;
import com.zensavel.lianzidashi.ui.handwrite.pad.HandWriteBoardFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.handwrite.pad.HandWriteBoardViewModel_HiltModules;
import com.zensavel.lianzidashi.ui.handwrite.pad.canvas.HandWriteBoardCanvasFragment_GeneratedInjector;
import com.zensavel.lianzidashi.ui.handwrite.pad.canvas.HandWriteBoardCanvasViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the components and builder modules below; nothing here holds state.
 */
public final class MainApplication_HiltComponents {
  /**
   * The private constructor keeps the container from being instantiated.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * The leaf under FragmentC for views tied to a fragment. It has no modules, so it sees only what
   * FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The per-fragment component. Each fragment that takes injected fields needs its
   * *_GeneratedInjector interface listed here, or its injection has no method to call.
   * FragmentEntryPoint gives fragments the default view-model factory. The ViewWithFragment
   * builder entry point, together with ViewWithFragmentCBuilderModule, lets views inside a
   * fragment build a ViewWithFragmentC from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ArrangementFragment_GeneratedInjector,
      ArrangementBoardFragment_GeneratedInjector,
      BoardPDFFragment_GeneratedInjector,
      BrowseFragment_GeneratedInjector,
      BrowseContentFragment_GeneratedInjector,
      BrowseHubBackdropFragment_GeneratedInjector,
      BrowseHubFragment_GeneratedInjector,
      BrowseHubColorFragment_GeneratedInjector,
      HubColorTabFragment_GeneratedInjector,
      BrowseHubLatticeFragment_GeneratedInjector,
      BrowseHubLocationFragment_GeneratedInjector,
      BrowseHubSliderFragment_GeneratedInjector,
      BrowseLatticeFragment_GeneratedInjector,
      ExpertFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      MobileHandWriteBoardFragment_GeneratedInjector,
      HandWriteBoardFragment_GeneratedInjector,
      HandWriteBoardCanvasFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf under ActivityC for views hosted directly by an activity. It declares no modules of its
   * own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model into the map of providers keyed by class.
   * HiltViewModelFactory reads that map through ViewModelFactoriesEntryPoint when it creates a
   * view model. Every view model listed here also has a KeyModule in ActivityRetainedC. Adding a
   * view model to only one of the two lists leaves the factory's key set and provider map out of
   * step.
   */
  @Subcomponent(
      modules = {
          ArrangementBoardViewModel_HiltModules.BindsModule.class,
          ArrangementViewModel_HiltModules.BindsModule.class,
          BoardPDFViewModel_HiltModules.BindsModule.class,
          BrowseContentViewModel_HiltModules.BindsModule.class,
          BrowseHubViewModel_HiltModules.BindsModule.class,
          BrowseLatticeViewModel_HiltModules.BindsModule.class,
          BrowseViewModel_HiltModules.BindsModule.class,
          ContentChangeViewModel_HiltModules.BindsModule.class,
          DraftViewModel_HiltModules.BindsModule.class,
          ExpertViewModel_HiltModules.BindsModule.class,
          HandWriteBoardCanvasViewModel_HiltModules.BindsModule.class,
          HandWriteBoardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImportFontViewModel_HiltModules.BindsModule.class,
          LatticeConfigSharedViewModel_HiltModules.BindsModule.class,
          MobileHandWriteBoardViewModel_HiltModules.BindsModule.class,
          ScreenSizeSharedViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The per-activity component, a child of ActivityRetainedC. Every injected activity must have
   * its injector interface listed here. The activity-creator entry point lets an activity reach
   * the view-model component builder and key set that live higher in the tree. The fragment and
   * view builder entry points are how Hilt's managers obtain FragmentC and ViewC builders from an
   * activity's component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ArrangementBoardActivity_GeneratedInjector,
      BrowseActivity_GeneratedInjector,
      BrowseContentActivity_GeneratedInjector,
      ImportFontActivity_GeneratedInjector,
      MobileHandWriteBoardActivity_GeneratedInjector,
      HandWriteBoardActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ArrangementBoardViewModel_HiltModules.KeyModule.class,
          ArrangementViewModel_HiltModules.KeyModule.class,
          BoardPDFViewModel_HiltModules.KeyModule.class,
          BrowseContentViewModel_HiltModules.KeyModule.class,
          BrowseHubViewModel_HiltModules.KeyModule.class,
          BrowseLatticeViewModel_HiltModules.KeyModule.class,
          BrowseViewModel_HiltModules.KeyModule.class,
          ContentChangeViewModel_HiltModules.KeyModule.class,
          DraftViewModel_HiltModules.KeyModule.class,
          ExpertViewModel_HiltModules.KeyModule.class,
          HandWriteBoardCanvasViewModel_HiltModules.KeyModule.class,
          HandWriteBoardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImportFontViewModel_HiltModules.KeyModule.class,
          LatticeConfigSharedViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MobileHandWriteBoardViewModel_HiltModules.KeyModule.class,
          ScreenSizeSharedViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of SingletonC. It has no modules of its own, so services
   * see only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed by FragmentC. The subcomponents attribute makes ViewWithFragmentC a child of
   * FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the concrete builder to the framework's builder type, which is the type Hilt's managers
     * ask for. Each builder module below follows the same pattern.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC is built under an activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC; ViewC therefore sees activity-level bindings but nothing
   * fragment-level.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC. View models therefore cannot depend on
   * activity-scoped bindings, only on retained and singleton ones.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC hangs under a retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC; the retained builder is reached through the root's entry point.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC alongside ActivityRetainedCBuilderModule, so services and activities
   * form sibling branches.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

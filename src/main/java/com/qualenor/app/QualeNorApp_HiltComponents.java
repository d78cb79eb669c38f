/*
 * Declares the Dagger and Hilt component tree that the app's object graph is built from.
 * ApplicationC is the singleton root. Small @Binds modules expose the builders for its children;
 * each such module both registers a subcomponent with its parent and maps that subcomponent's
 * Builder to the matching Hilt builder type. ActivityRetainedC carries the listed per-screen
 * modules and builds ActivityC. ActivityC builds FragmentC and ViewC, and FragmentC builds
 * ViewWithFragmentC. Every child sees the bindings of all its ancestors, so where a module is
 * installed decides which scopes can use what it provides.
 */
package com.qualenor.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.qualenor.app.di.AppModule;
import com.qualenor.app.di.ServiceModule;
import com.qualenor.app.services.MusicService_GeneratedInjector;
import com.qualenor.app.services.ProgramService_GeneratedInjector;
import com.qualenor.app.services.SoundEffectService_GeneratedInjector;
import com.qualenor.app.ui.MainActivityViewModel_HiltModule;
import com.qualenor.app.ui.MainActivity_GeneratedInjector;
import com.qualenor.app.ui.autopilot.AutoPilotFragment_GeneratedInjector;
import com.qualenor.app.ui.colormatrix.ColorMatrixFragment_GeneratedInjector;
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel_HiltModule;
import com.qualenor.app.ui.more.MoreFragment_GeneratedInjector;
import com.qualenor.app.ui.mymusics.MyMusicListFragment_GeneratedInjector;
import com.qualenor.app.ui.mymusics.MyMusicListViewModel_HiltModule;
import com.qualenor.app.ui.player.FloatingPlayerFragment_GeneratedInjector;
import com.qualenor.app.ui.player.PlayerFragment_GeneratedInjector;
import com.qualenor.app.ui.player.PlayerViewModel_HiltModule;
import com.qualenor.app.ui.programdetails.ProgramDetailsFragment_GeneratedInjector;
import com.qualenor.app.ui.programdetails.ProgramDetailsViewModel_HiltModule;
import com.qualenor.app.ui.programs.ProgramsListFragment_GeneratedInjector;
import com.qualenor.app.ui.settings.SettingsFragment_GeneratedInjector;
import com.qualenor.app.ui.settings.SettingsViewModel_HiltModule;
import com.qualenor.app.ui.sounds.SoundsListFragment_GeneratedInjector;
import com.qualenor.app.ui.subscribe.SubscriptionFragment_GeneratedInjector;
import com.qualenor.app.ui.subscribe.SubscriptionViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class QualeNorApp_HiltComponents {
  /**
   * The private constructor stops instances from being made; the class only groups the nested
   * component and module types.
   */
  private QualeNorApp_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          QualeNorApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          QualeNorApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements
      // Application Graph
      // Injection methods
      QualeNorApp_GeneratedInjector,
      ApplicationComponent,
      // Exposed graphs
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Makes ActivityRetainedC a child of ApplicationC and publishes its Builder under the Hilt
   * builder type that the lifecycle entry point returns.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a child of ApplicationC, which is why services get no activity or fragment
   * bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Sits between the application and each activity, with one instance per retained activity
   * lifecycle. Bindings from the modules listed here are visible to ActivityC and everything below
   * it. ActivityCBuilderModule is the link that makes ActivityC its child.
   */
  @Subcomponent(
      modules = {
          ColorMatrixViewModel_HiltModule.class,
          MainActivityViewModel_HiltModule.class,
          QualeNorApp_HiltComponents.ActivityCBuilderModule.class,
          MyMusicListViewModel_HiltModule.class,
          PlayerViewModel_HiltModule.class,
          ProgramDetailsViewModel_HiltModule.class,
          SettingsViewModel_HiltModule.class,
          SubscriptionViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements
      // Exposed graphs
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // The body is empty because ActivityRetainedComponentBuilder already declares the build method
    // that Dagger implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Registers ActivityC under ActivityRetainedC and exposes its Builder to
   * ActivityComponentManager through the entry point ActivityRetainedC implements.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * One instance per activity. MainActivity_GeneratedInjector adds the inject method used for
   * MainActivity. The default ViewModel factory modules and ActivityEntryPoint supply the factory
   * an activity uses to create its view models. The Fragment and View builder modules nest those
   * two scopes under the activity.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          QualeNorApp_HiltComponents.FragmentCBuilderModule.class,
          QualeNorApp_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements
      // Injection methods
      MainActivity_GeneratedInjector,
      // Exposed graphs
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Empty for the same reason as the other builders: ActivityComponentBuilder declares the
    // activity binding and build methods.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Registers FragmentC under ActivityC, so every fragment also sees activity, retained and
   * application bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * One instance per fragment. Each injector interface listed here adds the inject method for one
   * fragment class. A newly injected fragment must have its injector added to this list, or
   * FragmentComponentManager has no method to inject it with.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          QualeNorApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements
      // Injection methods
      AutoPilotFragment_GeneratedInjector,
      ColorMatrixFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      MyMusicListFragment_GeneratedInjector,
      FloatingPlayerFragment_GeneratedInjector,
      PlayerFragment_GeneratedInjector,
      ProgramDetailsFragment_GeneratedInjector,
      ProgramsListFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SoundsListFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      // Exposed graphs
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its fragment binding and build methods from FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC under FragmentC; views built through it can reach fragment-scoped
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs no modules of its own and adds nothing; it only passes on the bindings inherited from
   * FragmentC and its ancestors to views that are created inside a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements
      // Exposed graphs
      ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewC under ActivityC rather than FragmentC, so views that are not tied to a
   * fragment see only activity-level bindings and those above them.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Has no modules, like ViewWithFragmentC. It exists so that views attached straight to an
   * activity have a scope.
   */
  @Subcomponent
  public abstract static class ViewC implements
      // Exposed graphs
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC, with one instance per service. ServiceModule applies only here, and the
   * three injector interfaces supply inject methods for MusicService, ProgramService and
   * SoundEffectService.
   */
  @Subcomponent(
      modules = ServiceModule.class
  )
  public abstract static class ServiceC implements
      // Service Graph
      // Injection methods
      MusicService_GeneratedInjector,
      ProgramService_GeneratedInjector,
      SoundEffectService_GeneratedInjector,
      // Exposed graphs
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}

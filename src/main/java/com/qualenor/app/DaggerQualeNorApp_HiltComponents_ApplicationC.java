/*
 * Builds and hands out the app's object graph through Hilt/Dagger components: an application
 * component at the root, an activity-retained component that makes activity components, activity
 * components that make fragment and view components, and service components. Shared objects are
 * created on first request and then cached in volatile fields, each guarded by double-checked
 * locking on its own sentinel. These include the database, repositories, command parser, service
 * connections and music sources. Activity components publish a ViewModel factory backed by a map
 * from ViewModel class names to lazy providers, and fragment components reuse that map. Services
 * and some fragments get their members from the application component's cached objects, and each
 * service component also caches its own player, audio attributes and data source factory.
 */
package com.qualenor.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.qualenor.app.data.QualenorDatabase;
import com.qualenor.app.data.repositories.ColorMatrixRepository;
import com.qualenor.app.data.repositories.MusicRepository;
import com.qualenor.app.data.repositories.ProgramDataRepository;
import com.qualenor.app.data.repositories.ProgramRepository;
import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.data.repositories.SoundRepository;
import com.qualenor.app.data.repositories.SubscribeRepository;
import com.qualenor.app.di.AppModule;
import com.qualenor.app.di.AppModule_ProvideAutopilotProgramFactory;
import com.qualenor.app.di.AppModule_ProvideColorMatrixRepositoryFactory;
import com.qualenor.app.di.AppModule_ProvideCommandsParserFactory;
import com.qualenor.app.di.AppModule_ProvideGraphDataGeneratorFactory;
import com.qualenor.app.di.AppModule_ProvideQualenorDatabaseFactory;
import com.qualenor.app.di.AppModule_ProvideMusicRepositoryFactory;
import com.qualenor.app.di.AppModule_ProvideMusicServiceConnectionFactory;
import com.qualenor.app.di.AppModule_ProvideProgramDataRepositoryFactory;
import com.qualenor.app.di.AppModule_ProvideProgramRepositoryFactory;
import com.qualenor.app.di.AppModule_ProvideSettingRepositoryFactory;
import com.qualenor.app.di.AppModule_ProvideSoundEffectServiceConnectionFactory;
import com.qualenor.app.di.AppModule_ProvideSoundRepositoryFactory;
import com.qualenor.app.di.AppModule_ProvideSubscribeRepositoryFactory;
import com.qualenor.app.di.ServiceModule_ProvideAudioAttributesFactory;
import com.qualenor.app.di.ServiceModule_ProvideDataSourceFactoryFactory;
import com.qualenor.app.di.ServiceModule_ProvideExoPlayerFactory;
import com.qualenor.app.library.exoplayer.ContentResolverMusicSource;
import com.qualenor.app.library.exoplayer.MusicServiceConnection;
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection;
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectsSource;
import com.qualenor.app.services.MusicService;
import com.qualenor.app.services.MusicService_MembersInjector;
import com.qualenor.app.services.ProgramService;
import com.qualenor.app.services.ProgramService_MembersInjector;
import com.qualenor.app.services.SoundEffectService;
import com.qualenor.app.services.SoundEffectService_MembersInjector;
import com.qualenor.app.ui.MainActivity;
import com.qualenor.app.ui.MainActivityViewModel_AssistedFactory;
import com.qualenor.app.ui.MainActivityViewModel_AssistedFactory_Factory;
import com.qualenor.app.ui.autopilot.AutoPilotFragment;
import com.qualenor.app.ui.autopilot.AutoPilotFragment_MembersInjector;
import com.qualenor.app.ui.colormatrix.ColorMatrixFragment;
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel_AssistedFactory;
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel_AssistedFactory_Factory;
import com.qualenor.app.ui.more.MoreFragment;
import com.qualenor.app.ui.mymusics.MyMusicListFragment;
import com.qualenor.app.ui.mymusics.MyMusicListFragment_MembersInjector;
import com.qualenor.app.ui.mymusics.MyMusicListViewModel_AssistedFactory;
import com.qualenor.app.ui.mymusics.MyMusicListViewModel_AssistedFactory_Factory;
import com.qualenor.app.ui.player.FloatingPlayerFragment;
import com.qualenor.app.ui.player.PlayerFragment;
import com.qualenor.app.ui.player.PlayerViewModel_AssistedFactory;
import com.qualenor.app.ui.player.PlayerViewModel_AssistedFactory_Factory;
import com.qualenor.app.ui.programdetails.ProgramDetailsFragment;
import com.qualenor.app.ui.programdetails.ProgramDetailsViewModel_AssistedFactory;
import com.qualenor.app.ui.programdetails.ProgramDetailsViewModel_AssistedFactory_Factory;
import com.qualenor.app.ui.programs.ProgramsListFragment;
import com.qualenor.app.ui.programs.ProgramsListFragment_MembersInjector;
import com.qualenor.app.ui.settings.SettingsFragment;
import com.qualenor.app.ui.settings.SettingsViewModel_AssistedFactory;
import com.qualenor.app.ui.settings.SettingsViewModel_AssistedFactory_Factory;
import com.qualenor.app.ui.sounds.SoundsListFragment;
import com.qualenor.app.ui.subscribe.SubscriptionFragment;
import com.qualenor.app.ui.subscribe.SubscriptionViewModel_AssistedFactory;
import com.qualenor.app.ui.subscribe.SubscriptionViewModel_AssistedFactory_Factory;
import com.qualenor.app.util.AutopilotProgram;
import com.qualenor.app.util.CommandsParser;
import com.qualenor.app.util.GraphDataGenerator;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph, created only through Builder, which requires an ApplicationContextModule.
 * Every other component here is an inner class, so it reaches this instance's module and cached
 * objects through the enclosing reference rather than holding copies.
 */
public final class DaggerQualeNorApp_HiltComponents_ApplicationC extends QualeNorApp_HiltComponents.ApplicationC {
  /**
   * Source of the Context and Application passed to every factory call below; set once in the
   * constructor and never replaced.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Each Object field like this one starts as its own MemoizedSentinel and is replaced exactly
   * once by the built instance. The sentinel also serves as that field's lock, so building one
   * binding never blocks a thread that is building a different binding.
   */
  private volatile Object qualenorDatabase = new MemoizedSentinel();

  private volatile Object colorMatrixRepository = new MemoizedSentinel();

  /**
   * Provider fields start null and are filled with a SwitchingProvider on first request, without
   * locking. If two threads race, each may create its own provider, but both carry the same id and
   * delegate to the same memoized getter, so they still yield one repository.
   */
  private volatile Provider<ColorMatrixRepository> provideColorMatrixRepositoryProvider;

  private volatile Object commandsParser = new MemoizedSentinel();

  private volatile Object settingRepository = new MemoizedSentinel();

  private volatile Provider<SettingRepository> provideSettingRepositoryProvider;

  private volatile Provider<Application> provideApplicationProvider;

  private volatile Object musicServiceConnection = new MemoizedSentinel();

  private volatile Provider<MusicServiceConnection> provideMusicServiceConnectionProvider;

  private volatile Object soundEffectServiceConnection = new MemoizedSentinel();

  private volatile Provider<SoundEffectServiceConnection> provideSoundEffectServiceConnectionProvider;

  private volatile Object programRepository = new MemoizedSentinel();

  private volatile Provider<ProgramRepository> provideProgramRepositoryProvider;

  private volatile Object soundRepository = new MemoizedSentinel();

  private volatile Provider<SoundRepository> provideSoundRepositoryProvider;

  private volatile Object musicRepository = new MemoizedSentinel();

  private volatile Provider<MusicRepository> provideMusicRepositoryProvider;

  private volatile Object programDataRepository = new MemoizedSentinel();

  private volatile Object graphDataGenerator = new MemoizedSentinel();

  private volatile Provider<GraphDataGenerator> provideGraphDataGeneratorProvider;

  private volatile Object subscribeRepository = new MemoizedSentinel();

  private volatile Provider<SubscribeRepository> provideSubscribeRepositoryProvider;

  private volatile Object autopilotProgram = new MemoizedSentinel();

  private volatile Object contentResolverMusicSource = new MemoizedSentinel();

  private volatile Object soundEffectsSource = new MemoizedSentinel();

  private DaggerQualeNorApp_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;

  }

  /**
   * Only way to obtain this component, since the constructor is private; applicationContextModule
   * must be set on the builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes nothing into the application instance; no members of it are bound by this component.
   */
  @Override
  public void injectQualeNorApp(QualeNorApp qualeNorApp) {
  }

  /**
   * Returns a new builder on each call; the retained component it builds keeps no state and only
   * produces activity component builders.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call gives a new builder, and each ServiceCImpl it builds gets its own player-related
   * caches.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Lazy singleton by double-checked locking. A read of the volatile field that finds a built
   * object returns at once with no lock. Otherwise the thread locks the sentinel, reads again,
   * builds the database from the application Context, and stores it through
   * DoubleCheck.reentrantCheck. That check fails if a nested call made during construction already
   * stored a different instance. Example: two threads call at once; the first builds and stores,
   * and the second, on entering the lock, finds a non-sentinel and returns that same database.
   */
  private QualenorDatabase getQualenorDatabase() {
    Object local = qualenorDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // Second read under the lock; without it a thread that waited for the lock would build and
        // store a second database.
        local = qualenorDatabase;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideQualenorDatabaseFactory.provideQualenorDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          qualenorDatabase = DoubleCheck.reentrantCheck(qualenorDatabase, local);
        }
      }
    }
    // Reached only with a built instance, because once set the field never goes back to a
    // sentinel.
    return (QualenorDatabase) local;
  }

  /**
   * Database-backed, like the program, sound and program data repositories; whichever of them is
   * requested first also builds the database, so all of them share one database instance.
   */
  private ColorMatrixRepository getColorMatrixRepository() {
    Object local = colorMatrixRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = colorMatrixRepository;
        if (local instanceof MemoizedSentinel) {
          // Locks nest in dependency order. This getter holds its own lock while
          // getQualenorDatabase takes the database's lock.
          local = AppModule_ProvideColorMatrixRepositoryFactory.provideColorMatrixRepository(getQualenorDatabase());
          colorMatrixRepository = DoubleCheck.reentrantCheck(colorMatrixRepository, local);
        }
      }
    }
    return (ColorMatrixRepository) local;
  }

  /**
   * Wraps the getter in id 0 of the application-level SwitchingProvider. ViewModel assisted
   * factories then receive a provider instead of a repository, and nothing is built until get() is
   * called on it.
   */
  private Provider<ColorMatrixRepository> getColorMatrixRepositoryProvider() {
    Object local = provideColorMatrixRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      provideColorMatrixRepositoryProvider = (Provider<ColorMatrixRepository>) local;
    }
    return (Provider<ColorMatrixRepository>) local;
  }

  /**
   * Built from Context alone. The setting repository and autopilot program both depend on it, so
   * whichever of the three is requested first triggers construction of the parser.
   */
  private CommandsParser getCommandsParser() {
    Object local = commandsParser;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = commandsParser;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideCommandsParserFactory.provideCommandsParser(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          commandsParser = DoubleCheck.reentrantCheck(commandsParser, local);
        }
      }
    }
    return (CommandsParser) local;
  }

  /**
   * Needs both Context and the parser. On a first call the parser's lock is taken while this
   * getter's lock is held. Every later caller receives the same repository, including the service
   * injections, the music source and the autopilot program.
   */
  private SettingRepository getSettingRepository() {
    Object local = settingRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSettingRepositoryFactory.provideSettingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getCommandsParser());
          settingRepository = DoubleCheck.reentrantCheck(settingRepository, local);
        }
      }
    }
    return (SettingRepository) local;
  }

  private Provider<SettingRepository> getSettingRepositoryProvider() {
    Object local = provideSettingRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      provideSettingRepositoryProvider = (Provider<SettingRepository>) local;
    }
    return (Provider<SettingRepository>) local;
  }

  /**
   * Application has no cached field; id 2 fetches it from the context module on each get().
   */
  private Provider<Application> getApplicationProvider() {
    Object local = provideApplicationProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      provideApplicationProvider = (Provider<Application>) local;
    }
    return (Provider<Application>) local;
  }

  /**
   * Called only from id 3 of the application-level provider, so no connection object exists until
   * that provider's get() runs; after that all callers share one connection.
   */
  private MusicServiceConnection getMusicServiceConnection() {
    Object local = musicServiceConnection;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = musicServiceConnection;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideMusicServiceConnectionFactory.provideMusicServiceConnection(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          musicServiceConnection = DoubleCheck.reentrantCheck(musicServiceConnection, local);
        }
      }
    }
    return (MusicServiceConnection) local;
  }

  /**
   * Handed to the main activity's ViewModel assisted factory, which is its only user in this file.
   */
  private Provider<MusicServiceConnection> getMusicServiceConnectionProvider() {
    Object local = provideMusicServiceConnectionProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      provideMusicServiceConnectionProvider = (Provider<MusicServiceConnection>) local;
    }
    return (Provider<MusicServiceConnection>) local;
  }

  /**
   * Same lifecycle as the music service connection: built on the first get() of id 4 and then
   * shared.
   */
  private SoundEffectServiceConnection getSoundEffectServiceConnection() {
    Object local = soundEffectServiceConnection;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soundEffectServiceConnection;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSoundEffectServiceConnectionFactory.provideSoundEffectServiceConnection(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          soundEffectServiceConnection = DoubleCheck.reentrantCheck(soundEffectServiceConnection, local);
        }
      }
    }
    return (SoundEffectServiceConnection) local;
  }

  private Provider<SoundEffectServiceConnection> getSoundEffectServiceConnectionProvider() {
    Object local = provideSoundEffectServiceConnectionProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      provideSoundEffectServiceConnectionProvider = (Provider<SoundEffectServiceConnection>) local;
    }
    return (Provider<SoundEffectServiceConnection>) local;
  }

  /**
   * Reached directly by getAutopilotProgram and lazily through id 5 by the main activity's
   * ViewModel assisted factory; both paths end at the same memoized repository.
   */
  private ProgramRepository getProgramRepository() {
    Object local = programRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = programRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideProgramRepositoryFactory.provideProgramRepository(getQualenorDatabase());
          programRepository = DoubleCheck.reentrantCheck(programRepository, local);
        }
      }
    }
    return (ProgramRepository) local;
  }

  private Provider<ProgramRepository> getProgramRepositoryProvider() {
    Object local = provideProgramRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      provideProgramRepositoryProvider = (Provider<ProgramRepository>) local;
    }
    return (Provider<ProgramRepository>) local;
  }

  /**
   * Feeds both the sound effects source and, through id 6, the main activity's ViewModel assisted
   * factory.
   */
  private SoundRepository getSoundRepository() {
    Object local = soundRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soundRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSoundRepositoryFactory.provideSoundRepository(getQualenorDatabase());
          soundRepository = DoubleCheck.reentrantCheck(soundRepository, local);
        }
      }
    }
    return (SoundRepository) local;
  }

  private Provider<SoundRepository> getSoundRepositoryProvider() {
    Object local = provideSoundRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      provideSoundRepositoryProvider = (Provider<SoundRepository>) local;
    }
    return (Provider<SoundRepository>) local;
  }

  /**
   * Unlike the database-backed repositories, this one takes Context, so building it never calls
   * getQualenorDatabase.
   */
  private MusicRepository getMusicRepository() {
    Object local = musicRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = musicRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideMusicRepositoryFactory.provideMusicRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          musicRepository = DoubleCheck.reentrantCheck(musicRepository, local);
        }
      }
    }
    return (MusicRepository) local;
  }

  private Provider<MusicRepository> getMusicRepositoryProvider() {
    Object local = provideMusicRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      provideMusicRepositoryProvider = (Provider<MusicRepository>) local;
    }
    return (Provider<MusicRepository>) local;
  }

  /**
   * Has no Provider wrapper because every user in this file needs it right away. Those users are
   * the graph data generator, the autopilot program and ProgramService injection.
   */
  private ProgramDataRepository getProgramDataRepository() {
    Object local = programDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = programDataRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideProgramDataRepositoryFactory.provideProgramDataRepository(getQualenorDatabase());
          programDataRepository = DoubleCheck.reentrantCheck(programDataRepository, local);
        }
      }
    }
    return (ProgramDataRepository) local;
  }

  /**
   * A first call may cascade: this getter's lock is held while the program data repository's lock
   * is taken, and that one is held while the database's lock is taken. The result is shared by
   * ProgramsListFragment and, through id 8, by the player, program details and settings ViewModel
   * assisted factories.
   */
  private GraphDataGenerator getGraphDataGenerator() {
    Object local = graphDataGenerator;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = graphDataGenerator;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideGraphDataGeneratorFactory.provideGraphDataGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getProgramDataRepository());
          graphDataGenerator = DoubleCheck.reentrantCheck(graphDataGenerator, local);
        }
      }
    }
    return (GraphDataGenerator) local;
  }

  private Provider<GraphDataGenerator> getGraphDataGeneratorProvider() {
    Object local = provideGraphDataGeneratorProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      provideGraphDataGeneratorProvider = (Provider<GraphDataGenerator>) local;
    }
    return (Provider<GraphDataGenerator>) local;
  }

  /**
   * Built from Context; reached only through id 9 by the subscription ViewModel's assisted
   * factory.
   */
  private SubscribeRepository getSubscribeRepository() {
    Object local = subscribeRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = subscribeRepository;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideSubscribeRepositoryFactory.provideSubscribeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          subscribeRepository = DoubleCheck.reentrantCheck(subscribeRepository, local);
        }
      }
    }
    return (SubscribeRepository) local;
  }

  private Provider<SubscribeRepository> getSubscribeRepositoryProvider() {
    Object local = provideSubscribeRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(9);
      provideSubscribeRepositoryProvider = (Provider<SubscribeRepository>) local;
    }
    return (Provider<SubscribeRepository>) local;
  }

  /**
   * Has the widest set of dependencies: a first call resolves the program repository, program data
   * repository, setting repository and parser in that order, each under its own lock while this
   * one is held. AutoPilotFragment and ProgramsListFragment both receive this one object.
   */
  private AutopilotProgram getAutopilotProgram() {
    Object local = autopilotProgram;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = autopilotProgram;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideAutopilotProgramFactory.provideAutopilotProgram(getProgramRepository(), getProgramDataRepository(), getSettingRepository(), getCommandsParser());
          autopilotProgram = DoubleCheck.reentrantCheck(autopilotProgram, local);
        }
      }
    }
    return (AutopilotProgram) local;
  }

  /**
   * Constructed directly instead of through a module method, from the music and setting
   * repositories; the same instance goes to MyMusicListFragment and to every MusicService
   * injection.
   */
  private ContentResolverMusicSource getContentResolverMusicSource() {
    Object local = contentResolverMusicSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = contentResolverMusicSource;
        if (local instanceof MemoizedSentinel) {
          local = new ContentResolverMusicSource(getMusicRepository(), getSettingRepository());
          contentResolverMusicSource = DoubleCheck.reentrantCheck(contentResolverMusicSource, local);
        }
      }
    }
    return (ContentResolverMusicSource) local;
  }

  /**
   * Wraps the sound repository; every SoundEffectService injection receives this one instance.
   */
  private SoundEffectsSource getSoundEffectsSource() {
    Object local = soundEffectsSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = soundEffectsSource;
        if (local instanceof MemoizedSentinel) {
          local = new SoundEffectsSource(getSoundRepository());
          soundEffectsSource = DoubleCheck.reentrantCheck(soundEffectsSource, local);
        }
      }
    }
    return (SoundEffectsSource) local;
  }

  /**
   * Collects modules before build; only the context module is required, and it cannot be null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here at once with a NullPointerException from Preconditions, rather
      // than later inside a factory.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks the argument for null and then discards it. AppModule's provide methods are reached
     * here through static factory calls, so no AppModule instance is kept.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public QualeNorApp_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the module was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerQualeNorApp_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  /**
   * One component per activity, made by ActivityCBuilder. It holds the activity and lazily created
   * providers of ViewModel assisted factories. The fragment components nested in it reuse its
   * ViewModel map, while repositories and other singletons come from the enclosing application
   * component.
   */
  private final class ActivityCImpl extends QualeNorApp_HiltComponents.ActivityC {
    private final Activity activity;

    /**
     * These seven providers use this class's own SwitchingProvider, whose ids 0 to 6 name assisted
     * factories. The same numbers in the application-level provider name repositories instead.
     */
    private volatile Provider<ColorMatrixViewModel_AssistedFactory> colorMatrixViewModel_AssistedFactoryProvider;

    private volatile Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModel_AssistedFactoryProvider;

    private volatile Provider<MyMusicListViewModel_AssistedFactory> myMusicListViewModel_AssistedFactoryProvider;

    private volatile Provider<PlayerViewModel_AssistedFactory> playerViewModel_AssistedFactoryProvider;

    private volatile Provider<ProgramDetailsViewModel_AssistedFactory> programDetailsViewModel_AssistedFactoryProvider;

    private volatile Provider<SettingsViewModel_AssistedFactory> settingsViewModel_AssistedFactoryProvider;

    private volatile Provider<SubscriptionViewModel_AssistedFactory> subscriptionViewModel_AssistedFactoryProvider;

    private ActivityCImpl(Activity activityParam) {
      this.activity = activityParam;

    }

    /**
     * Writes no members into MainActivity; its ViewModels come through the factory exposed below.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Wraps a single factory in a set. Each call builds a new factory and a new key map, though
     * the providers placed in the map are reused for the life of this component.
     */
    @Override
    public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
      return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * Not cached: each call makes a new assisted factory. It is given providers rather than
     * repositories, so passing them builds no repository.
     */
    private ColorMatrixViewModel_AssistedFactory getColorMatrixViewModel_AssistedFactory() {
      return ColorMatrixViewModel_AssistedFactory_Factory.newInstance(getColorMatrixRepositoryProvider(), getSettingRepositoryProvider());
    }

    private Provider<ColorMatrixViewModel_AssistedFactory> getColorMatrixViewModel_AssistedFactoryProvider(
        ) {
      Object local = colorMatrixViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<>(0);
        colorMatrixViewModel_AssistedFactoryProvider = (Provider<ColorMatrixViewModel_AssistedFactory>) local;
      }
      return (Provider<ColorMatrixViewModel_AssistedFactory>) local;
    }

    private MainActivityViewModel_AssistedFactory getMainActivityViewModel_AssistedFactory() {
      // Takes six providers, the most of any factory here, covering the Application, both service
      // connections and three repositories; none of them is resolved by this call.
      return MainActivityViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getMusicServiceConnectionProvider(), getSoundEffectServiceConnectionProvider(), getProgramRepositoryProvider(), getSoundRepositoryProvider(), getSettingRepositoryProvider());
    }

    private Provider<MainActivityViewModel_AssistedFactory> getMainActivityViewModel_AssistedFactoryProvider(
        ) {
      Object local = mainActivityViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<>(1);
        mainActivityViewModel_AssistedFactoryProvider = (Provider<MainActivityViewModel_AssistedFactory>) local;
      }
      return (Provider<MainActivityViewModel_AssistedFactory>) local;
    }

    private MyMusicListViewModel_AssistedFactory getMyMusicListViewModel_AssistedFactory() {
      // Receives only the music repository provider.
      return MyMusicListViewModel_AssistedFactory_Factory.newInstance(getMusicRepositoryProvider());
    }

    private Provider<MyMusicListViewModel_AssistedFactory> getMyMusicListViewModel_AssistedFactoryProvider(
        ) {
      Object local = myMusicListViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<>(2);
        myMusicListViewModel_AssistedFactoryProvider = (Provider<MyMusicListViewModel_AssistedFactory>) local;
      }
      return (Provider<MyMusicListViewModel_AssistedFactory>) local;
    }

    private PlayerViewModel_AssistedFactory getPlayerViewModel_AssistedFactory() {
      // Player and program details factories both take the graph generator provider, so both share
      // the one memoized generator once it is resolved.
      return PlayerViewModel_AssistedFactory_Factory.newInstance(getGraphDataGeneratorProvider());
    }

    private Provider<PlayerViewModel_AssistedFactory> getPlayerViewModel_AssistedFactoryProvider(
        ) {
      Object local = playerViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<>(3);
        playerViewModel_AssistedFactoryProvider = (Provider<PlayerViewModel_AssistedFactory>) local;
      }
      return (Provider<PlayerViewModel_AssistedFactory>) local;
    }

    private ProgramDetailsViewModel_AssistedFactory getProgramDetailsViewModel_AssistedFactory() {
      return ProgramDetailsViewModel_AssistedFactory_Factory.newInstance(getGraphDataGeneratorProvider());
    }

    private Provider<ProgramDetailsViewModel_AssistedFactory> getProgramDetailsViewModel_AssistedFactoryProvider(
        ) {
      Object local = programDetailsViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<>(4);
        programDetailsViewModel_AssistedFactoryProvider = (Provider<ProgramDetailsViewModel_AssistedFactory>) local;
      }
      return (Provider<ProgramDetailsViewModel_AssistedFactory>) local;
    }

    private SettingsViewModel_AssistedFactory getSettingsViewModel_AssistedFactory() {
      // Takes the setting repository and graph generator providers.
      return SettingsViewModel_AssistedFactory_Factory.newInstance(getSettingRepositoryProvider(), getGraphDataGeneratorProvider());
    }

    private Provider<SettingsViewModel_AssistedFactory> getSettingsViewModel_AssistedFactoryProvider(
        ) {
      Object local = settingsViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<>(5);
        settingsViewModel_AssistedFactoryProvider = (Provider<SettingsViewModel_AssistedFactory>) local;
      }
      return (Provider<SettingsViewModel_AssistedFactory>) local;
    }

    private SubscriptionViewModel_AssistedFactory getSubscriptionViewModel_AssistedFactory() {
      // Takes the Application provider and the subscribe repository provider.
      return SubscriptionViewModel_AssistedFactory_Factory.newInstance(getApplicationProvider(), getSubscribeRepositoryProvider());
    }

    private Provider<SubscriptionViewModel_AssistedFactory> getSubscriptionViewModel_AssistedFactoryProvider(
        ) {
      Object local = subscriptionViewModel_AssistedFactoryProvider;
      if (local == null) {
        local = new SwitchingProvider<>(6);
        subscriptionViewModel_AssistedFactoryProvider = (Provider<SubscriptionViewModel_AssistedFactory>) local;
      }
      return (Provider<SubscriptionViewModel_AssistedFactory>) local;
    }

    /**
     * Keys are fully qualified ViewModel class names, and each value is the provider of the
     * matching assisted factory. The raw Provider casts let each typed provider sit under the
     * map's wildcard value type. There are seven entries, matching the expected size given to the
     * builder.
     */
    private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>builderWithExpectedSize(7).put("com.qualenor.app.ui.colormatrix.ColorMatrixViewModel", (Provider) getColorMatrixViewModel_AssistedFactoryProvider()).put("com.qualenor.app.ui.MainActivityViewModel", (Provider) getMainActivityViewModel_AssistedFactoryProvider()).put("com.qualenor.app.ui.mymusics.MyMusicListViewModel", (Provider) getMyMusicListViewModel_AssistedFactoryProvider()).put("com.qualenor.app.ui.player.PlayerViewModel", (Provider) getPlayerViewModel_AssistedFactoryProvider()).put("com.qualenor.app.ui.programdetails.ProgramDetailsViewModel", (Provider) getProgramDetailsViewModel_AssistedFactoryProvider()).put("com.qualenor.app.ui.settings.SettingsViewModel", (Provider) getSettingsViewModel_AssistedFactoryProvider()).put("com.qualenor.app.ui.subscribe.SubscriptionViewModel", (Provider) getSubscriptionViewModel_AssistedFactoryProvider()).build();
    }

    /**
     * Combines the activity, the module's Application and the name-to-provider map into Hilt's
     * activity-level ViewModel factory.
     */
    private ViewModelProvider.Factory getProvideFactory() {
      return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
    }

    /**
     * view must be set before build, which otherwise throws.
     */
    private final class ViewCBuilder implements QualeNorApp_HiltComponents.ViewC.Builder {
      private View view;

      @Override
      public ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public QualeNorApp_HiltComponents.ViewC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        // The view is null-checked but ViewCImpl does not keep it, because that component binds
        // nothing.
        return new ViewCImpl(view);
      }
    }

    private final class FragmentCBuilder implements QualeNorApp_HiltComponents.FragmentC.Builder {
      private Fragment fragment;

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public QualeNorApp_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(fragment);
      }
    }

    /**
     * One component per fragment. It writes members into three fragment types and leaves the
     * others untouched. It keeps the fragment only to build a fragment-level ViewModel factory.
     */
    private final class FragmentCImpl extends QualeNorApp_HiltComponents.FragmentC {
      private final Fragment fragment;

      private FragmentCImpl(Fragment fragmentParam) {
        this.fragment = fragmentParam;
      }

      @Override
      public void injectAutoPilotFragment(AutoPilotFragment autoPilotFragment) {
        injectAutoPilotFragment2(autoPilotFragment);
      }

      /**
       * No members are written for this fragment; the same holds for each of the empty inject
       * methods below.
       */
      @Override
      public void injectColorMatrixFragment(ColorMatrixFragment colorMatrixFragment) {
      }

      @Override
      public void injectFloatingPlayerFragment(FloatingPlayerFragment floatingPlayerFragment) {
      }

      @Override
      public void injectMoreFragment(MoreFragment moreFragment) {
      }

      @Override
      public void injectMyMusicListFragment(MyMusicListFragment myMusicListFragment) {
        injectMyMusicListFragment2(myMusicListFragment);
      }

      @Override
      public void injectPlayerFragment(PlayerFragment playerFragment) {
      }

      @Override
      public void injectProgramDetailsFragment(ProgramDetailsFragment programDetailsFragment) {
      }

      @Override
      public void injectProgramsListFragment(ProgramsListFragment programsListFragment) {
        injectProgramsListFragment2(programsListFragment);
      }

      @Override
      public void injectSettingsFragment(SettingsFragment settingsFragment) {
      }

      @Override
      public void injectSoundsListFragment(SoundsListFragment soundsListFragment) {
      }

      @Override
      public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
      }

      /**
       * Like the activity version this builds a fresh factory on every call, here scoped to the
       * fragment.
       */
      @Override
      public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
        return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentCBuilder();
      }

      /**
       * Returns the instance for chaining; the override above ignores the result.
       */
      private AutoPilotFragment injectAutoPilotFragment2(AutoPilotFragment instance) {
        AutoPilotFragment_MembersInjector.injectAutopilotProgram(instance, getAutopilotProgram());
        return instance;
      }

      /**
       * Gives the fragment the same music source object that MusicService injections receive.
       */
      private MyMusicListFragment injectMyMusicListFragment2(MyMusicListFragment instance) {
        MyMusicListFragment_MembersInjector.injectContentResolverMusicSource(instance, getContentResolverMusicSource());
        return instance;
      }

      /**
       * Both objects are application singletons, so this fragment and AutoPilotFragment see one
       * autopilot program.
       */
      private ProgramsListFragment injectProgramsListFragment2(ProgramsListFragment instance) {
        ProgramsListFragment_MembersInjector.injectAutopilotProgram(instance, getAutopilotProgram());
        ProgramsListFragment_MembersInjector.injectGraphDataGenerator(instance, getGraphDataGenerator());
        return instance;
      }

      /**
       * Reuses the enclosing activity component's map, so a fragment and its activity resolve each
       * ViewModel name to the same provider objects.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Same contract as ViewCBuilder: a non-null view is required before build.
       */
      private final class ViewWithFragmentCBuilder implements QualeNorApp_HiltComponents.ViewWithFragmentC.Builder {
        private View view;

        @Override
        public ViewWithFragmentCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public QualeNorApp_HiltComponents.ViewWithFragmentC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(view);
        }
      }

      private final class ViewWithFragmentCImpl extends QualeNorApp_HiltComponents.ViewWithFragmentC {
        /**
         * The view argument is not stored; this component binds nothing.
         */
        private ViewWithFragmentCImpl(View viewParam) {

        }
      }
    }

    private final class ViewCImpl extends QualeNorApp_HiltComponents.ViewC {
      /**
       * The view argument is not stored; this component binds nothing.
       */
      private ViewCImpl(View viewParam) {

      }
    }

    /**
     * Each get() dispatches on id to the matching getter and so returns a new assisted factory
     * every time. Ids are only assigned 0 to 6 in this class, and any other id throws
     * AssertionError carrying that id.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.qualenor.app.ui.colormatrix.ColorMatrixViewModel_AssistedFactory
          return (T) ActivityCImpl.this.getColorMatrixViewModel_AssistedFactory();

          case 1: // com.qualenor.app.ui.MainActivityViewModel_AssistedFactory
          return (T) ActivityCImpl.this.getMainActivityViewModel_AssistedFactory();

          case 2: // com.qualenor.app.ui.mymusics.MyMusicListViewModel_AssistedFactory
          return (T) ActivityCImpl.this.getMyMusicListViewModel_AssistedFactory();

          case 3: // com.qualenor.app.ui.player.PlayerViewModel_AssistedFactory
          return (T) ActivityCImpl.this.getPlayerViewModel_AssistedFactory();

          case 4: // com.qualenor.app.ui.programdetails.ProgramDetailsViewModel_AssistedFactory
          return (T) ActivityCImpl.this.getProgramDetailsViewModel_AssistedFactory();

          case 5: // com.qualenor.app.ui.settings.SettingsViewModel_AssistedFactory
          return (T) ActivityCImpl.this.getSettingsViewModel_AssistedFactory();

          case 6: // com.qualenor.app.ui.subscribe.SubscriptionViewModel_AssistedFactory
          return (T) ActivityCImpl.this.getSubscriptionViewModel_AssistedFactory();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no input; each build returns a new retained component.
   */
  private final class ActivityRetainedCBuilder implements QualeNorApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public QualeNorApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ServiceCBuilder implements QualeNorApp_HiltComponents.ServiceC.Builder {
    /**
     * Required before build; kept only long enough to pass the null check.
     */
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public QualeNorApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds no fields; activity components built from it read all singletons from the application
   * component.
   */
  private final class ActivityRetainedCImpl extends QualeNorApp_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {


    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * activity must be set before build, which otherwise throws; the activity is then held by
     * ActivityCImpl for its ViewModel factory.
     */
    private final class ActivityCBuilder implements QualeNorApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public QualeNorApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * One component per ServiceCImpl instance, with its own three cached objects. Two such instances
   * get two separate players, while repositories and sources still come from the shared
   * application component.
   */
  private final class ServiceCImpl extends QualeNorApp_HiltComponents.ServiceC {
    private volatile Object defaultDataSourceFactory = new MemoizedSentinel();

    private volatile Object audioAttributes = new MemoizedSentinel();

    private volatile Object simpleExoPlayer = new MemoizedSentinel();

    /**
     * The service argument is not stored; injection uses only cached objects.
     */
    private ServiceCImpl(Service serviceParam) {

    }

    @Override
    public void injectMusicService(MusicService musicService) {
      injectMusicService2(musicService);
    }

    @Override
    public void injectProgramService(ProgramService programService) {
      injectProgramService2(programService);
    }

    @Override
    public void injectSoundEffectService(SoundEffectService soundEffectService) {
      injectSoundEffectService2(soundEffectService);
    }

    /**
     * Built from the application Context and cached for this component only; MusicService and
     * SoundEffectService injections both use it.
     */
    private DefaultDataSourceFactory getDefaultDataSourceFactory() {
      Object local = defaultDataSourceFactory;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = defaultDataSourceFactory;
          if (local instanceof MemoizedSentinel) {
            local = ServiceModule_ProvideDataSourceFactoryFactory.provideDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            defaultDataSourceFactory = DoubleCheck.reentrantCheck(defaultDataSourceFactory, local);
          }
        }
      }
      return (DefaultDataSourceFactory) local;
    }

    /**
     * Takes no arguments; cached so the player and any later lookup in this component use one
     * attributes object.
     */
    private AudioAttributes getAudioAttributes() {
      Object local = audioAttributes;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = audioAttributes;
          if (local instanceof MemoizedSentinel) {
            local = ServiceModule_ProvideAudioAttributesFactory.provideAudioAttributes();
            audioAttributes = DoubleCheck.reentrantCheck(audioAttributes, local);
          }
        }
      }
      return (AudioAttributes) local;
    }

    /**
     * Needs the audio attributes, so a first call builds them under this getter's lock if they are
     * missing. Music and sound effect services injected through the same ServiceCImpl would
     * therefore share this player.
     */
    private SimpleExoPlayer getSimpleExoPlayer() {
      Object local = simpleExoPlayer;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = simpleExoPlayer;
          if (local instanceof MemoizedSentinel) {
            local = ServiceModule_ProvideExoPlayerFactory.provideExoPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getAudioAttributes());
            simpleExoPlayer = DoubleCheck.reentrantCheck(simpleExoPlayer, local);
          }
        }
      }
      return (SimpleExoPlayer) local;
    }

    /**
     * Fills four members. The player call may create the audio attributes and the player in this
     * component, and the music source call may build the music and setting repositories in the
     * application component.
     */
    private MusicService injectMusicService2(MusicService instance) {
      MusicService_MembersInjector.injectDataSourceFactory(instance, getDefaultDataSourceFactory());
      MusicService_MembersInjector.injectExoPlayer(instance, getSimpleExoPlayer());
      MusicService_MembersInjector.injectContentResolverMusicSource(instance, getContentResolverMusicSource());
      MusicService_MembersInjector.injectSettingRepository(instance, getSettingRepository());
      return instance;
    }

    /**
     * Uses only application-level singletons, so injecting ProgramService never builds this
     * component's player or data source factory. The color matrix and program data repositories
     * may open the shared database on first use.
     */
    private ProgramService injectProgramService2(ProgramService instance) {
      ProgramService_MembersInjector.injectSettingRepository(instance, getSettingRepository());
      ProgramService_MembersInjector.injectProgramDataRepository(instance, getProgramDataRepository());
      ProgramService_MembersInjector.injectColorMatrixRepository(instance, getColorMatrixRepository());
      ProgramService_MembersInjector.injectCommandsParser(instance, getCommandsParser());
      return instance;
    }

    /**
     * Receives the same player and data source factory this component would give MusicService,
     * plus the shared sound effects source and settings.
     */
    private SoundEffectService injectSoundEffectService2(SoundEffectService instance) {
      SoundEffectService_MembersInjector.injectSoundEffectsSource(instance, getSoundEffectsSource());
      SoundEffectService_MembersInjector.injectExoPlayer(instance, getSimpleExoPlayer());
      SoundEffectService_MembersInjector.injectDataSourceFactory(instance, getDefaultDataSourceFactory());
      SoundEffectService_MembersInjector.injectSettingRepository(instance, getSettingRepository());
      return instance;
    }
  }

  /**
   * Lets code outside this class defer building a singleton: ids 0 to 9 map to getters. Since each
   * getter memoizes, repeated get() calls for an id return the same instance, except id 2, which
   * has no cache and asks the module on every call.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.qualenor.app.data.repositories.ColorMatrixRepository
        return (T) getColorMatrixRepository();

        case 1: // com.qualenor.app.data.repositories.SettingRepository
        return (T) getSettingRepository();

        case 2: // android.app.Application
        return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);

        case 3: // com.qualenor.app.library.exoplayer.MusicServiceConnection
        return (T) getMusicServiceConnection();

        case 4: // com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection
        return (T) getSoundEffectServiceConnection();

        case 5: // com.qualenor.app.data.repositories.ProgramRepository
        return (T) getProgramRepository();

        case 6: // com.qualenor.app.data.repositories.SoundRepository
        return (T) getSoundRepository();

        case 7: // com.qualenor.app.data.repositories.MusicRepository
        return (T) getMusicRepository();

        case 8: // com.qualenor.app.util.GraphDataGenerator
        return (T) getGraphDataGenerator();

        case 9: // com.qualenor.app.data.repositories.SubscribeRepository
        return (T) getSubscribeRepository();

        // Throws AssertionError with the unknown id; this file only creates ids 0 to 9 for this
        // class.
        default: throw new AssertionError(id);
      }
    }
  }
}

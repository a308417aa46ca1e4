/*
 * Builds and holds the application's dependency graph for dagger.android injection. The
 * constructor runs initialize once, which fills the provider fields in a fixed order. Most of
 * those fields are wrapped in DoubleCheck, so each one hands out a single shared instance for the
 * life of the component. Nested builders create a subcomponent for a screen whenever an activity
 * or fragment is injected. Each subcomponent's inject method copies values from the shared
 * providers into fields of the target object. MainActivitySubcomponent also assembles the
 * class-to-builder map through which fragments under MainActivity are injected by their own
 * builders.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AccountStore;
import app.analytics.AnalyticsLogger;
import app.analytics.ConsentStore;
import app.analytics.RemoteConfigSource;
import app.core.ActivityModule;
import app.dependency.ActivityDependency;
import midevel.MideVelMapper;
import app.details.MideVelViewModelFactory;
import app.time.Clock;
import app.tracking.AppOpenManager;
import app.util.ServiceProvider;
import app.viewmodel.ViewModelDefaults;
import app.viewmodel.ViewModelFactory;
import app.welcome.WelcomeViewModel;
import app.welcome.WelcomeViewModelFactory;

import com.brivotra.mods.mermaid.core.App;
import com.brivotra.mods.mermaid.core.ads.dialog.NativeAdsDialogFragment;
import com.brivotra.mods.mermaid.presenter.main.MainActivity;
import com.brivotra.mods.mermaid.presenter.main.boats.BoatsFragment;
import com.brivotra.mods.mermaid.presenter.main.friends.FriendsFragment;
import com.brivotra.mods.mermaid.presenter.main.mermaids.MermaidsFragment;
import com.brivotra.mods.mermaid.presenter.main.shared.details.MideVelFragment;
import com.brivotra.mods.mermaid.presenter.main.skins.SkinsFragment;
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialOneActivity;
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialThreeActivity;
import com.brivotra.mods.mermaid.presenter.tutorial.TutorialTwoActivity;
import com.brivotra.mods.mermaid.presenter.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import mods.BoatsViewModelFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Root graph object. Every nested subcomponent and builder keeps a reference to one instance and
 * reads its public provider fields directly. All screens injected from one instance therefore
 * share the same cached services.
 */
public final class AppComponent {
    /**
     * Always the same object as this. Builder providers pass component.self, which is
     * interchangeable with the component itself.
     */
    public final AppComponent self = this;
    public final ServiceModule appModule;
    public final ActivityModule coreModule;
    public Provider<Context> contextProvider;
    /**
     * The fields from adsManager through clock are set only in initialize. All of them except the
     * five builder fields and application end up holding DoubleCheck-wrapped providers.
     */
    public Provider<ActivityDependency> adsManager;
    public Provider<Object> welcomeBuilder;
    public Provider<Object> tutorialOneBuilder;
    public Provider<Object> tutorialTwoBuilder;
    public Provider<Object> tutorialThreeBuilder;
    public Provider<Object> mainActivityBuilder;
    public Provider<AnalyticsLogger> settingsStore;
    public Provider<RemoteConfigSource> sessionStore;
    public Provider<App> application;
    public Provider<AppOpenManager> appOpenManager;
    public Provider<AccountStore> accountStore;
    public Provider<SharedPreferences> sharedPreferences;
    public Provider<ConsentStore> consentStore;
    public Provider<Clock> clock;
    public Provider<MideVelMapper> mideVelMapper;

    /**
     * coreModule must not be null. Every activity inject passes it to
     * NavigationModule.createNavigator, which null-checks it and throws. serviceProvider is not
     * kept as a field; it reaches only the providers built in initialize, so all wiring is
     * finished before the constructor returns.
     */
    public AppComponent(ActivityModule coreModule, ServiceProvider serviceProvider, ServiceModule appModule, App app, Context context, WelcomeBuilderProvider marker) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.initialize(serviceProvider, app, context);
    }

    /**
     * Order matters here. Several providers take an earlier field as input, and that field is read
     * when the provider is constructed. sessionStore needs settingsStore. appOpenManager and
     * sharedPreferences need application. consentStore needs sharedPreferences. Moving any of
     * these assignments above its input would pass null.
     */
    private void initialize(ServiceProvider serviceProvider, App app, Context context) {
        // Context and application are held in InstanceFactory and are never wrapped in DoubleCheck below.
        this.contextProvider = InstanceFactory.create(context);
        // The same AppServiceProvider class fills three fields. Given the int 0, 1 or 2 and a
        // different input provider, it fills adsManager, appOpenManager and consentStore
        // respectively.
        Provider provider = new AppServiceProvider(serviceProvider, this.contextProvider, 0);
        // DoubleCheck.provider wraps only a provider that is not already caching, so no provider is
        // wrapped twice. The same call repeats for every wrapped field below.
        provider = DoubleCheck.provider(provider);

        this.adsManager = provider;
        // Builder providers are left uncached, so every get() makes a new builder. They keep only
        // a reference to this component and read nothing from it until get() runs. Reordering them
        // within initialize therefore does not change what they produce.
        this.welcomeBuilder = new WelcomeBuilderProvider(this);
        this.tutorialOneBuilder = new TutorialOneBuilderProvider(this);
        this.tutorialTwoBuilder = new TutorialTwoBuilderProvider(this);
        this.tutorialThreeBuilder = new TutorialThreeBuilderProvider(this);
        this.mainActivityBuilder = new MainActivityBuilderProvider(this);
        provider = new AnalyticsServiceProvider(serviceProvider, this.contextProvider, 0);
        provider = DoubleCheck.provider(provider);

        this.settingsStore = provider;
        provider = new AnalyticsServiceProvider(serviceProvider, this.settingsStore, 1);
        provider = DoubleCheck.provider(provider);

        this.sessionStore = provider;
        this.application = InstanceFactory.create(app);
        provider = new AppServiceProvider(serviceProvider, this.application, 1);
        provider = DoubleCheck.provider(provider);

        this.appOpenManager = provider;
        // ProviderSwitch id 1 returns a new AccountStore on every call. The DoubleCheck wrapper
        // turns that into one AccountStore shared by every reader of accountStore, including each
        // WelcomeViewModelFactory.
        provider = new ProviderSwitch(serviceProvider, 1);
        provider = DoubleCheck.provider(provider);

        this.accountStore = provider;
        provider = new AnalyticsServiceProvider(serviceProvider, this.application, 2);
        provider = DoubleCheck.provider(provider);

        this.sharedPreferences = provider;
        provider = new AppServiceProvider(serviceProvider, this.sharedPreferences, 2);
        provider = DoubleCheck.provider(provider);

        this.consentStore = provider;
        // Id 2 falls to the default branch and returns Clock.INSTANCE. clock therefore yields that
        // same object on every call.
        provider = new ProviderSwitch(serviceProvider, 2);
        provider = DoubleCheck.provider(provider);

        this.clock = provider;
        // Left unwrapped: every get() runs ProviderSwitch case 0 and returns a new
        // MideVelMapperImpl.
        this.mideVelMapper = new ProviderSwitch(serviceProvider, 0);
    }

    /**
     * Graph for one MainActivity. MainActivityBuilder creates one of these for each activity
     * instance. It owns the fragment builder providers, so fragments injected through it are bound
     * to that activity's subcomponent.
     */
    public static final class MainActivitySubcomponent implements AndroidInjector {
        public final MainActivitySubcomponent self = this;
        public final AppComponent appComponent;
        public Provider<Object> mermaidsBuilder;
        public Provider<Object> skinsBuilder;
        public Provider<Object> boatsBuilder;
        public Provider<Object> mideVelBuilder;
        public Provider<Object> friendsBuilder;
        public Provider<Object> nativeAdsDialogBuilder;

        /**
         * initialize runs inside the constructor, so the six fragment builder fields are set
         * before any inject call can put them into the injector map.
         */
        public MainActivitySubcomponent(AppComponent appComponent, MainActivity activity, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.initialize(activity);
        }

        /**
         * Each builder provider keeps this subcomponent. The fragment builders it produces pass
         * the subcomponent on to their fragment subcomponents.
         */
        private void initialize(MainActivity activity) {
            this.mermaidsBuilder = new MermaidsFragmentBuilderProvider(this);
            this.skinsBuilder = new SkinsFragmentBuilderProvider(this);
            this.boatsBuilder = new BoatsFragmentBuilderProvider(this);
            this.mideVelBuilder = new MideVelFragmentBuilderProvider(this);
            this.friendsBuilder = new FriendsFragmentBuilderProvider(this);
            this.nativeAdsDialogBuilder = new NativeAdsDialogBuilderProvider(this);
        }

        /**
         * Returns a ViewModelFactory built from ViewModelDefaults.Empty.INSTANCE whatever the
         * subcomponent holds. The argument is used only for the null check, so passing null throws
         * NullPointerException.
         */
        public static ViewModelFactory createViewModelFactory(MainActivitySubcomponent subcomponent) {
            Objects.requireNonNull(subcomponent);
            return new ViewModelFactory<>(ViewModelDefaults.Empty.INSTANCE);
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for anything but a MainActivity. Services read
            // from the root's cached providers are the same instances on repeated injections,
            // while viewModelFactory and backButtonHandler are new objects each time.
            MainActivity activity = (MainActivity) instance;
            activity.viewModelFactory = new ViewModelFactory<>(ViewModelDefaults.Empty.INSTANCE);
            // createNavigator returns a new TimeoutHandler per call, so each activity injection
            // gets its own handler.
            activity.backButtonHandler = NavigationModule.createNavigator(this.appComponent.coreModule);
            activity.analyticsManager = this.appComponent.settingsStore.get();
            activity.adsManager = this.appComponent.adsManager.get();
            activity.unusedHelper = this.appComponent.consentStore.get();
            activity.appOpenManager = this.appComponent.appOpenManager.get();
            // The map has eleven entries, matching the expected size. Five are activity builders
            // from the root component and six are fragment builders from this subcomponent.
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(11);
            injectorFactories.put(WelcomeActivity.class, this.appComponent.welcomeBuilder);
            injectorFactories.put(TutorialOneActivity.class, this.appComponent.tutorialOneBuilder);
            injectorFactories.put(TutorialTwoActivity.class, this.appComponent.tutorialTwoBuilder);
            injectorFactories.put(TutorialThreeActivity.class, this.appComponent.tutorialThreeBuilder);
            injectorFactories.put(MainActivity.class, this.appComponent.mainActivityBuilder);
            injectorFactories.put(MermaidsFragment.class, this.mermaidsBuilder);
            injectorFactories.put(SkinsFragment.class, this.skinsBuilder);
            injectorFactories.put(BoatsFragment.class, this.boatsBuilder);
            injectorFactories.put(MideVelFragment.class, this.mideVelBuilder);
            injectorFactories.put(FriendsFragment.class, this.friendsBuilder);
            injectorFactories.put(NativeAdsDialogFragment.class, this.nativeAdsDialogBuilder);
            // After eleven puts the map is never empty here, so the unmodifiable branch is taken
            // and the injector map cannot be changed afterwards.
            Map classInjectors = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            Map stringInjectors = Collections.emptyMap();
            // A new dispatching injector is built on each inject call. Fragments hosted by this
            // activity are injected by looking up their builder in it by class, then creating and
            // running a fragment subcomponent.
            activity.fragmentDispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(classInjectors, stringInjectors);
        }
    }

    /**
     * Injects the ads dialog with three services from the root component, and reads nothing from
     * the MainActivity subcomponent.
     */
    public static final class NativeAdsDialogSubcomponent implements AndroidInjector {
        public final AppComponent appComponent;

        public NativeAdsDialogSubcomponent(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, NativeAdsDialogFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException for any other type. The three values assigned
            // below are the same cached instances every other screen receives.
            NativeAdsDialogFragment fragment = (NativeAdsDialogFragment) instance;
            fragment.adsManager = this.appComponent.adsManager.get();
            fragment.analyticsManager = this.appComponent.settingsStore.get();
            fragment.remoteConfigManager = this.appComponent.sessionStore.get();
        }
    }

    /**
     * Gives FriendsFragment the shared ads and analytics services and a new ActivityModule(4) as
     * its vmFactory.
     */
    public static final class FriendsFragmentSubcomponent implements AndroidInjector {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public FriendsFragmentSubcomponent(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, FriendsFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public void inject(Object instance) {
            FriendsFragment fragment = (FriendsFragment) instance;
            fragment.adsManager = this.appComponent.adsManager.get();
            MainActivitySubcomponent.createViewModelFactory(this.mainActivitySubcomponent);
            fragment.vmFactory = new ActivityModule(4);
            fragment.analyticsManager = this.appComponent.settingsStore.get();
        }
    }

    /**
     * Differs from the Boats-style fragments only in building a MideVelViewModelFactory, which
     * also receives mideVelMapper along with the same clock and sessionStore providers.
     */
    public static final class MideVelFragmentSubcomponent implements AndroidInjector {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public MideVelFragmentSubcomponent(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, MideVelFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public void inject(Object instance) {
            MideVelFragment fragment = (MideVelFragment) instance;
            fragment.adsManager = this.appComponent.adsManager.get();
            MainActivitySubcomponent.createViewModelFactory(this.mainActivitySubcomponent);
            // Receives providers rather than values, so clock, mapper and session store are
            // resolved only when the factory asks. mideVelMapper gives a new mapper each time.
            fragment.vmFactory = new MideVelViewModelFactory(this.appComponent.clock, this.appComponent.mideVelMapper, this.appComponent.sessionStore);
            fragment.analyticsManager = this.appComponent.settingsStore.get();
            fragment.remoteConfigManager = this.appComponent.sessionStore.get();
        }
    }

    /**
     * The Boats, Skins and Mermaids subcomponents inject in the same way. Each fragment gets a new
     * BoatsViewModelFactory over the clock and sessionStore providers, plus the shared ads,
     * analytics and remote config services.
     */
    public static final class BoatsFragmentSubcomponent implements AndroidInjector {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public BoatsFragmentSubcomponent(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, BoatsFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public void inject(Object instance) {
            BoatsFragment fragment = (BoatsFragment) instance;
            fragment.adsManager = this.appComponent.adsManager.get();
            MainActivitySubcomponent.createViewModelFactory(this.mainActivitySubcomponent);
            // Both providers are DoubleCheck-cached at the root, so every factory built here
            // shares one Clock and one session store.
            fragment.vmFactory = new BoatsViewModelFactory(this.appComponent.clock, this.appComponent.sessionStore);
            fragment.analyticsManager = this.appComponent.settingsStore.get();
            fragment.remoteConfigManager = this.appComponent.sessionStore.get();
        }
    }

    /**
     * Same wiring as BoatsFragmentSubcomponent, including BoatsViewModelFactory. A change made in
     * one of these three classes does not reach the other two.
     */
    public static final class SkinsFragmentSubcomponent implements AndroidInjector {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public SkinsFragmentSubcomponent(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, SkinsFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public void inject(Object instance) {
            SkinsFragment fragment = (SkinsFragment) instance;
            fragment.adsManager = this.appComponent.adsManager.get();
            MainActivitySubcomponent.createViewModelFactory(this.mainActivitySubcomponent);
            fragment.vmFactory = new BoatsViewModelFactory(this.appComponent.clock, this.appComponent.sessionStore);
            fragment.analyticsManager = this.appComponent.settingsStore.get();
            fragment.remoteConfigManager = this.appComponent.sessionStore.get();
        }
    }

    /**
     * Mirrors BoatsFragmentSubcomponent line for line. A change to the view-model wiring for one
     * of these fragment types must be made in its own class.
     */
    public static final class MermaidsFragmentSubcomponent implements AndroidInjector {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public MermaidsFragmentSubcomponent(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, MermaidsFragment fragment) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public void inject(Object instance) {
            MermaidsFragment fragment = (MermaidsFragment) instance;
            fragment.adsManager = this.appComponent.adsManager.get();
            MainActivitySubcomponent.createViewModelFactory(this.mainActivitySubcomponent);
            fragment.vmFactory = new BoatsViewModelFactory(this.appComponent.clock, this.appComponent.sessionStore);
            fragment.analyticsManager = this.appComponent.settingsStore.get();
            fragment.remoteConfigManager = this.appComponent.sessionStore.get();
        }
    }

    /**
     * The three tutorial subcomponents are identical. Each gives its activity a ViewModelFactory
     * over the empty default, a new navigator and the shared analytics logger.
     */
    public static final class TutorialThreeActivitySubcomponent implements AndroidInjector {
        public final AppComponent appComponent;

        public TutorialThreeActivitySubcomponent(AppComponent appComponent, TutorialThreeActivity activity) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(Object instance) {
            TutorialThreeActivity activity = (TutorialThreeActivity) instance;
            activity.viewModelFactory = new ViewModelFactory<>(ViewModelDefaults.Empty.INSTANCE);
            activity.backButtonHandler = NavigationModule.createNavigator(this.appComponent.coreModule);
            activity.analyticsManager = this.appComponent.settingsStore.get();
        }
    }

    public static final class TutorialTwoActivitySubcomponent implements AndroidInjector {
        public final AppComponent appComponent;

        public TutorialTwoActivitySubcomponent(AppComponent appComponent, TutorialTwoActivity activity) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(Object instance) {
            TutorialTwoActivity activity = (TutorialTwoActivity) instance;
            activity.viewModelFactory = new ViewModelFactory<>(ViewModelDefaults.Empty.INSTANCE);
            activity.backButtonHandler = NavigationModule.createNavigator(this.appComponent.coreModule);
            activity.analyticsManager = this.appComponent.settingsStore.get();
        }
    }

    public static final class TutorialOneActivitySubcomponent implements AndroidInjector {
        public final AppComponent appComponent;

        public TutorialOneActivitySubcomponent(AppComponent appComponent, TutorialOneActivity activity) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(Object instance) {
            TutorialOneActivity activity = (TutorialOneActivity) instance;
            activity.viewModelFactory = new ViewModelFactory<>(ViewModelDefaults.Empty.INSTANCE);
            activity.backButtonHandler = NavigationModule.createNavigator(this.appComponent.coreModule);
            activity.analyticsManager = this.appComponent.settingsStore.get();
        }
    }

    /**
     * The only activity subcomponent with its own view-model provider. It creates one
     * WelcomeViewModelFactory, and WelcomeActivityBuilder creates a new subcomponent for each
     * activity instance it is given.
     */
    public static final class WelcomeActivitySubcomponent implements AndroidInjector {
        public final AppComponent appComponent;
        public Provider<WelcomeViewModel> viewModelProvider;

        public WelcomeActivitySubcomponent(AppComponent appComponent, WelcomeActivity activity, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.initialize(activity);
        }

        /**
         * Reads three root providers, so the root component must already be initialized. Only the
         * providers are passed here; none of them has get() called in this method.
         */
        private void initialize(WelcomeActivity activity) {
            Provider<AccountStore> accountStore = this.appComponent.accountStore;
            Provider<RemoteConfigSource> sessionStore = this.appComponent.sessionStore;
            Provider<AppOpenManager> appOpenManager = this.appComponent.appOpenManager;
            this.viewModelProvider = new WelcomeViewModelFactory(accountStore, sessionStore, appOpenManager);
        }

        @Override
        public void inject(Object instance) {
            WelcomeActivity activity = (WelcomeActivity) instance;
            // Unlike the tutorials and MainActivity, this ViewModelFactory is backed by the
            // subcomponent's WelcomeViewModel provider rather than the empty default. The
            // appOpenManager set below is the same cached instance the view-model factory can draw
            // from.
            activity.viewModelFactory = new ViewModelFactory<>(this.viewModelProvider);
            activity.backButtonHandler = NavigationModule.createNavigator(this.appComponent.coreModule);
            activity.analyticsManager = this.appComponent.settingsStore.get();
            activity.appOpenManager = this.appComponent.appOpenManager.get();
            activity.adsManager = this.appComponent.adsManager.get();
            activity.consentStore = this.appComponent.consentStore.get();
        }
    }

    /**
     * All fragment builders follow one pattern. create casts the instance, rejects null and
     * returns a new fragment subcomponent bound to the root component and the owning
     * MainActivitySubcomponent.
     */
    public static final class NativeAdsDialogBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public NativeAdsDialogBuilder(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casting null succeeds, so requireNonNull is what turns a null instance into
            // NullPointerException. An object of the wrong type throws ClassCastException first.
            NativeAdsDialogFragment fragment = (NativeAdsDialogFragment) instance;
            Objects.requireNonNull(fragment);
            return new NativeAdsDialogSubcomponent(this.appComponent, this.mainActivitySubcomponent, fragment);
        }
    }

    /**
     * Each create call yields a new FriendsFragmentSubcomponent. Two fragment instances therefore
     * share only the root's cached services.
     */
    public static final class FriendsFragmentBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public FriendsFragmentBuilder(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            FriendsFragment fragment = (FriendsFragment) instance;
            Objects.requireNonNull(fragment);
            return new FriendsFragmentSubcomponent(this.appComponent, this.mainActivitySubcomponent, fragment);
        }
    }

    /**
     * Same create pattern for MideVelFragment. The subcomponent it returns builds a
     * MideVelViewModelFactory on inject.
     */
    public static final class MideVelFragmentBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public MideVelFragmentBuilder(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MideVelFragment fragment = (MideVelFragment) instance;
            Objects.requireNonNull(fragment);
            return new MideVelFragmentSubcomponent(this.appComponent, this.mainActivitySubcomponent, fragment);
        }
    }

    /**
     * Same create pattern for BoatsFragment. A null instance throws NullPointerException before
     * any subcomponent exists.
     */
    public static final class BoatsFragmentBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public BoatsFragmentBuilder(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            BoatsFragment fragment = (BoatsFragment) instance;
            Objects.requireNonNull(fragment);
            return new BoatsFragmentSubcomponent(this.appComponent, this.mainActivitySubcomponent, fragment);
        }
    }

    /**
     * Same create pattern for SkinsFragment, returning a new subcomponent on every call.
     */
    public static final class SkinsFragmentBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public SkinsFragmentBuilder(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            SkinsFragment fragment = (SkinsFragment) instance;
            Objects.requireNonNull(fragment);
            return new SkinsFragmentSubcomponent(this.appComponent, this.mainActivitySubcomponent, fragment);
        }
    }

    /**
     * Same create pattern for MermaidsFragment, returning a new subcomponent on every call.
     */
    public static final class MermaidsFragmentBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;
        public final MainActivitySubcomponent mainActivitySubcomponent;

        public MermaidsFragmentBuilder(AppComponent appComponent, MainActivitySubcomponent mainActivitySubcomponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MermaidsFragment fragment = (MermaidsFragment) instance;
            Objects.requireNonNull(fragment);
            return new MermaidsFragmentSubcomponent(this.appComponent, this.mainActivitySubcomponent, fragment);
        }
    }

    /**
     * Reached through mainActivityBuilder. Each create makes a new MainActivitySubcomponent, so
     * every MainActivity gets its own set of fragment builder providers.
     */
    public static final class MainActivityBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;

        public MainActivityBuilder(AppComponent appComponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            return new MainActivitySubcomponent(this.appComponent, activity, null);
        }
    }

    /**
     * The three tutorial builders differ only in the activity type they cast to and the
     * subcomponent they return.
     */
    public static final class TutorialThreeActivityBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;

        public TutorialThreeActivityBuilder(AppComponent appComponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            TutorialThreeActivity activity = (TutorialThreeActivity) instance;
            Objects.requireNonNull(activity);
            return new TutorialThreeActivitySubcomponent(this.appComponent, activity);
        }
    }

    public static final class TutorialTwoActivityBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;

        public TutorialTwoActivityBuilder(AppComponent appComponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            TutorialTwoActivity activity = (TutorialTwoActivity) instance;
            Objects.requireNonNull(activity);
            return new TutorialTwoActivitySubcomponent(this.appComponent, activity);
        }
    }

    public static final class TutorialOneActivityBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;

        public TutorialOneActivityBuilder(AppComponent appComponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            TutorialOneActivity activity = (TutorialOneActivity) instance;
            Objects.requireNonNull(activity);
            return new TutorialOneActivitySubcomponent(this.appComponent, activity);
        }
    }

    /**
     * Each create builds a new WelcomeActivitySubcomponent, and with it a new
     * WelcomeViewModelFactory for that activity.
     */
    public static final class WelcomeActivityBuilder implements AndroidInjector.Factory {
        public final AppComponent appComponent;

        public WelcomeActivityBuilder(AppComponent appComponent, WelcomeBuilderProvider marker) {
            this.appComponent = appComponent;
        }

        @Override
        public AndroidInjector create(Object instance) {
            WelcomeActivity activity = (WelcomeActivity) instance;
            Objects.requireNonNull(activity);
            return new WelcomeActivitySubcomponent(this.appComponent, activity, null);
        }
    }
}

/*
 * Builds the tracker dependency graph: a Builder collects four module instances, the private
 * constructor wires them into a chain of providers, and three inject methods pass those providers
 * to members injectors that fill the fields of OlxIdTracker, InstallTrackerReceiver and
 * OlxIdUAIntentReceiver. All providers are wired once, inside initialize, in dependency order, but
 * no value is created until an injector calls get. The Google Analytics tracker, client config,
 * AppsFlyer library, AT Internet tracker and Mixpanel API are wrapped in DoubleCheck, so each is
 * built at most once per component instance. The other providers are not cached by this component.
 */
package sea.olxsulley.dependency.components.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrarel.clm.jninja.ClientConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.DataModule;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.presentation.dependency.modules.AppModule;
import olx.presentation.dependency.modules.AppModule_ProvideAppContextFactory;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideFirstPostDateFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideFirstTimeLaunchDateFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideGaIdFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastActiveDateFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideReferrerCampaignFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideReferrerSourceFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideATInternetCustomObjectFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideAppsFlyerLibFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideAtInternetFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideClientConfigFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideGATrackerFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideMixPanelAPIFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideMixPanelCustomObjectFactory;
import sea.olxsulley.dependency.modules.tracker.OlxIdTrackerModule_ProvideNinjaCustomObjectFactory;
import sea.olxsulley.notification.urbanairship.OlxIdUAIntentReceiver;
import sea.olxsulley.notification.urbanairship.OlxIdUAIntentReceiver_MembersInjector;
import sea.olxsulley.tracker.InstallTrackerReceiver;
import sea.olxsulley.tracker.InstallTrackerReceiver_MembersInjector;
import sea.olxsulley.tracker.OlxIdTracker;
import sea.olxsulley.tracker.OlxIdTracker_MembersInjector;
import sea.olxsulley.tracker.customobject.TrackerCustomObject;

/**
 * The provider and injector fields are assigned only in initialize and never reassigned, so the
 * component is ready for injection as soon as build returns.
 */
public final class DaggerOlxIdTrackerComponent implements OlxIdTrackerComponent {
  /**
   * One provider per binding the injectors need. Many are shared: for example, the
   * shared-preferences provider feeds the access-token provider, the user-manager provider and six
   * preference providers.
   */
  private Provider<Context> appContextProvider;

  private Provider<Tracker> provideGATrackerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  private Provider<Preference<String>> provideGaIdProvider;

  private Provider<Preference<String>> provideAccessTokenDataProvider;

  private Provider<OlxIdUserManager> providerUserManagerProvider;

  private Provider<ClientConfig> provideClientConfigProvider;

  private Provider<TrackerCustomObject> provideNinjaCustomObjectProvider;

  private Provider<AppsFlyerLib> provideAppsFlyerLibProvider;

  /**
   * Fully qualified because the simple name Tracker is already taken by the imported Google
   * Analytics tracker.
   */
  private Provider<com.atinternet.tracker.Tracker> provideAtInternetProvider;

  private Provider<TrackerCustomObject> provideATInternetCustomObjectProvider;

  private Provider<MixpanelAPI> provideMixPanelAPIProvider;

  private Provider<Preference<Long>> provideFirstTimeLaunchDateProvider;

  private Provider<Preference<Long>> provideFirstPostDateProvider;

  private Provider<Preference<String>> provideReferrerSourceProvider;

  private Provider<Preference<String>> provideReferrerCampaignProvider;

  private Provider<TrackerCustomObject> provideMixPanelCustomObjectProvider;

  private Provider<Preference<Long>> provideLastActiveDateProvider;

  /**
   * One members injector per inject method. They are created last in initialize because each one
   * takes providers built earlier.
   */
  private MembersInjector<OlxIdTracker> olxIdTrackerMembersInjector;

  private MembersInjector<InstallTrackerReceiver> installTrackerReceiverMembersInjector;

  private MembersInjector<OlxIdUAIntentReceiver> olxIdUAIntentReceiverMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * modules. The assert runs only when JVM assertions are enabled.
   */
  private DaggerOlxIdTrackerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call receives the current value of earlier provider fields, so a
   * provider must be assigned before any line that passes it on. Moving a line above its inputs
   * would hand a null provider to the factory.
   */
  private void initialize(final Builder builder) {

    this.appContextProvider = AppModule_ProvideAppContextFactory.create(builder.appModule);

    // DoubleCheck memoizes: the first get builds the Analytics tracker from the app context, and
    // every later get, from any thread, returns that same instance.
    this.provideGATrackerProvider =
        DoubleCheck.provider(
            OlxIdTrackerModule_ProvideGATrackerFactory.create(
                builder.olxIdTrackerModule, appContextProvider));

    // Not wrapped in DoubleCheck, so this component does not cache the SharedPreferences. Whether
    // repeated gets return one object depends on the module method.
    this.provideSharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, appContextProvider);

    this.provideOlxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, provideSharedPreferencesProvider);

    this.provideGaIdProvider =
        OlxIdDataModule_ProvideGaIdFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    this.provideAccessTokenDataProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, provideOlxSharedPreferencesProvider);

    // The user manager needs both the access-token preference and the shared preferences, so it
    // has to come after both of those providers.
    this.providerUserManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);

    // The client config is memoized and depends on the app context, the GA id preference and the
    // user manager. Repeated injections therefore share one ClientConfig.
    this.provideClientConfigProvider =
        DoubleCheck.provider(
            OlxIdTrackerModule_ProvideClientConfigFactory.create(
                builder.olxIdTrackerModule,
                appContextProvider,
                provideGaIdProvider,
                providerUserManagerProvider));

    // The Ninja and AT Internet custom objects are left unwrapped, so this component does not
    // cache the TrackerCustomObject they produce.
    this.provideNinjaCustomObjectProvider =
        OlxIdTrackerModule_ProvideNinjaCustomObjectFactory.create(
            builder.olxIdTrackerModule, providerUserManagerProvider);

    this.provideAppsFlyerLibProvider =
        DoubleCheck.provider(
            OlxIdTrackerModule_ProvideAppsFlyerLibFactory.create(builder.olxIdTrackerModule));

    this.provideAtInternetProvider =
        DoubleCheck.provider(
            OlxIdTrackerModule_ProvideAtInternetFactory.create(
                builder.olxIdTrackerModule, appContextProvider));

    this.provideATInternetCustomObjectProvider =
        OlxIdTrackerModule_ProvideATInternetCustomObjectFactory.create(
            builder.olxIdTrackerModule, providerUserManagerProvider);

    // Memoized, so the tracker and both receivers injected by this component share one MixpanelAPI
    // instance.
    this.provideMixPanelAPIProvider =
        DoubleCheck.provider(
            OlxIdTrackerModule_ProvideMixPanelAPIFactory.create(
                builder.olxIdTrackerModule, appContextProvider));

    this.provideFirstTimeLaunchDateProvider =
        OlxIdDataModule_ProvideFirstTimeLaunchDateFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    this.provideFirstPostDateProvider =
        OlxIdDataModule_ProvideFirstPostDateFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    this.provideReferrerSourceProvider =
        OlxIdDataModule_ProvideReferrerSourceFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    this.provideReferrerCampaignProvider =
        OlxIdDataModule_ProvideReferrerCampaignFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    // Takes the most inputs: the context, the user manager, the memoized Mixpanel API, four date
    // and referrer preferences and the GA id. It is not cached here, and all three members
    // injectors use it.
    this.provideMixPanelCustomObjectProvider =
        OlxIdTrackerModule_ProvideMixPanelCustomObjectFactory.create(
            builder.olxIdTrackerModule,
            appContextProvider,
            providerUserManagerProvider,
            provideMixPanelAPIProvider,
            provideFirstTimeLaunchDateProvider,
            provideFirstPostDateProvider,
            provideReferrerSourceProvider,
            provideReferrerCampaignProvider,
            provideGaIdProvider);

    // Only the OlxIdTracker injector uses the last-active date, so it is created just before that
    // injector.
    this.provideLastActiveDateProvider =
        OlxIdDataModule_ProvideLastActiveDateFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    // Arguments must follow the order of OlxIdTracker_MembersInjector.create. Several share a type
    // (three TrackerCustomObject, two Preference<String>, two Preference<Long>), so swapping two
    // of them would still compile but would inject the wrong value.
    this.olxIdTrackerMembersInjector =
        OlxIdTracker_MembersInjector.create(
            provideGATrackerProvider,
            provideClientConfigProvider,
            provideNinjaCustomObjectProvider,
            provideAppsFlyerLibProvider,
            provideAtInternetProvider,
            provideATInternetCustomObjectProvider,
            provideMixPanelAPIProvider,
            provideMixPanelCustomObjectProvider,
            provideReferrerSourceProvider,
            provideReferrerCampaignProvider,
            provideFirstTimeLaunchDateProvider,
            provideLastActiveDateProvider,
            providerUserManagerProvider);

    // The install receiver gets the Mixpanel custom object and API plus the two referrer
    // preferences, so it reads the same stored referrer keys as OlxIdTracker.
    this.installTrackerReceiverMembersInjector =
        InstallTrackerReceiver_MembersInjector.create(
            provideMixPanelCustomObjectProvider,
            provideMixPanelAPIProvider,
            provideReferrerSourceProvider,
            provideReferrerCampaignProvider);

    // This receiver needs only the two Mixpanel bindings.
    this.olxIdUAIntentReceiverMembersInjector =
        OlxIdUAIntentReceiver_MembersInjector.create(
            provideMixPanelCustomObjectProvider, provideMixPanelAPIProvider);
  }

  /**
   * Fills the injectable members of an OlxIdTracker the caller has already constructed. Those
   * members stay unset until this runs.
   */
  @Override
  public void injectTracker(OlxIdTracker olxIdTracker) {
    olxIdTrackerMembersInjector.injectMembers(olxIdTracker);
  }

  /**
   * Same delegation for the install receiver. Only an instance passed here gets its members set.
   */
  @Override
  public void injectInstallTrackerReceiver(InstallTrackerReceiver installTrackerReceiver) {
    installTrackerReceiverMembersInjector.injectMembers(installTrackerReceiver);
  }

  /**
   * Sets just the Mixpanel custom object and API on the given receiver.
   */
  @Override
  public void injectUAIntentReceiver(OlxIdUAIntentReceiver olxIdUAIntentReceiver) {
    olxIdUAIntentReceiverMembersInjector.injectMembers(olxIdUAIntentReceiver);
  }

  /**
   * Collects module instances. Each setter rejects null through Preconditions.checkNotNull and
   * returns this for chaining. build reports any required module that is still missing.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private OlxIdDataModule olxIdDataModule;

    private OlxIdTrackerModule olxIdTrackerModule;

    private Builder() {}

    /**
     * AppModule, OlxIdTrackerModule and DataModule have no default, so leaving one unset makes
     * build throw IllegalStateException naming that module. OlxIdDataModule is the only optional
     * one.
     */
    public OlxIdTrackerComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdTrackerModule == null) {
        throw new IllegalStateException(
            OlxIdTrackerModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      // OlxIdDataModule has a no-argument constructor, so a default instance is created when none
      // was set. A second build on the same Builder reuses that stored instance.
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
      }
      // Each build returns a new component with its own DoubleCheck caches, so two components
      // built from one Builder do not share the memoized trackers.
      return new DaggerOlxIdTrackerComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, rather than later at build time.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setOlxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      return this;
    }

    public Builder setOlxIdTrackerModule(OlxIdTrackerModule olxIdTrackerModule) {
      this.olxIdTrackerModule = Preconditions.checkNotNull(olxIdTrackerModule);
      return this;
    }
  }
}

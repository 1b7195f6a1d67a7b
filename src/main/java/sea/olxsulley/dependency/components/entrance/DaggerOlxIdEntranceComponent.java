/*
 * Implements the entrance component by wiring providers that turn the app component's context into
 * shared preferences, then into the onboarding flag and access token preferences, and finally into
 * a user manager. A Builder collects the modules and the app component, checks them, and passes
 * itself to the private constructor, which builds all providers once. The activity and fragment
 * subcomponents are inner classes that read those shared providers, so every injection through one
 * component instance sees the same EventBus. Each subcomponent builds its members injector at
 * creation and then only forwards inject calls to it.
 */
package sea.olxsulley.dependency.components.entrance;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.data.DataModule;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideOnBoardingActivityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.entrance.presentation.OlxIdEntranceActivity;
import sea.olxsulley.entrance.presentation.OlxIdEntranceActivity_MembersInjector;
import sea.olxsulley.entrance.presentation.OlxIdEntranceFragment;
import sea.olxsulley.entrance.presentation.OlxIdEntranceFragment_MembersInjector;

public final class DaggerOlxIdEntranceComponent implements OlxIdEntranceComponent {
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;
  private Provider<Preference<Boolean>> onBoardingActivityPreferenceProvider;
  private Provider<Preference<String>> accessTokenPreferenceProvider;
  private Provider<OlxIdUserManager> userManagerProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<ActivityCallback> activityCallbackProvider;
  private Provider<Context> contextProvider;

  private DaggerOlxIdEntranceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the current value of the providers it is
   * given, so a provider must be assigned before any factory that depends on it, or that factory
   * would hold null.
   */
  private void initialize(final Builder builder) {

    // Asks the app component for the context on every get rather than once at build time; a null
    // result throws NullPointerException with the given message.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            appComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.sharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(
        builder.dataModule, contextProvider);

    this.olxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferencesProvider);

    this.onBoardingActivityPreferenceProvider =
        OlxIdDataModule_ProvideOnBoardingActivityFactory.create(
            builder.olxIdDataModule, olxSharedPreferencesProvider);

    this.accessTokenPreferenceProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, olxSharedPreferencesProvider);

    // The user manager depends on both the access token preference and the OlxSharedPreferences
    // provider, so it is wired after both.
    this.userManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule,
            accessTokenPreferenceProvider,
            olxSharedPreferencesProvider);

    // DoubleCheck caches the first bus created and returns it on later gets, giving one EventBus
    // per component; the other providers here call their module method on each get.
    this.eventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // Same lazy, null-checked lookup as the context provider, here for the activity callback.
    this.activityCallbackProvider = new Factory<ActivityCallback>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ActivityCallback get() {
        return Preconditions.checkNotNull(
            appComponent.getActivityCallback(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

  }

  /**
   * Each call returns a new fragment subcomponent that reuses this component's providers,
   * including the shared EventBus.
   */
  @Override
  public OlxIdEntranceFragmentComponent getFragmentComponent(
      ActivityModule activityModule, PostPushTokenModule postPushTokenModule) {
    return new FragmentComponentImpl(activityModule, postPushTokenModule);
  }

  @Override
  public OlxIdEntranceActivityComponent getActivityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  private final class ActivityComponentImpl implements OlxIdEntranceActivityComponent {
    private final ActivityModule activityModule;
    private MembersInjector<OlxIdEntranceActivity> activityMembersInjector;

    /**
     * checkNotNull throws NullPointerException at once if the module is null, before any injector
     * is built.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {

      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    /**
     * The activity receives the activity callback in addition to the three values the fragment
     * receives.
     */
    private void initialize() {
      this.activityMembersInjector = OlxIdEntranceActivity_MembersInjector.create(
            activityCallbackProvider,
            onBoardingActivityPreferenceProvider,
          userManagerProvider,
            eventBusProvider);
    }
    @Override
    public void inject(OlxIdEntranceActivity activity) {
      activityMembersInjector.injectMembers(activity);
    }

  }

  private final class FragmentComponentImpl implements OlxIdEntranceFragmentComponent {
    private final ActivityModule activityModule;
    private final PostPushTokenModule postPushTokenModule;
    private MembersInjector<OlxIdEntranceFragment> fragmentMembersInjector;

    /**
     * Both modules must be non-null; either one being null throws NullPointerException from the
     * constructor.
     */
    private FragmentComponentImpl(ActivityModule activityModule, PostPushTokenModule postPushTokenModule) {

      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.postPushTokenModule = Preconditions.checkNotNull(postPushTokenModule);
      initialize();
    }

    /**
     * The injector is built once per subcomponent, so repeated inject calls reuse it.
     */
    private void initialize() {
      this.fragmentMembersInjector  =
          OlxIdEntranceFragment_MembersInjector.create(
              onBoardingActivityPreferenceProvider,
              userManagerProvider,
              eventBusProvider
          );
    }

    @Override
    public void inject(OlxIdEntranceFragment fragment) {
      fragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Collects the modules and the app component through chainable setters, each of which rejects
   * null with NullPointerException.
   */
  public static final class Builder {
    private DataModule dataModule;
    private OlxIdDataModule olxIdDataModule;
    private EventBusModule eventBusModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The data module and app component are required, while the other two modules fall back to new
     * default instances. For example, setting only the data module and app component yields a
     * component with fresh OlxIdDataModule and EventBusModule objects. Omitting the data module
     * fails first, with an IllegalStateException naming DataModule.
     */
    public OlxIdEntranceComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdEntranceComponent(this);
    }

    public Builder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder setOlxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      return this;
    }

    public Builder setEventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

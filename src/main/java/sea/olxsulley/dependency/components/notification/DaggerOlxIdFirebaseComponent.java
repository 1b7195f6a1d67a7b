/*
 * Builds the object graph that fills the injectable fields of OlxIdFirebaseMessagingService. The
 * Builder collects the modules and the AppComponent, and the constructor wires a chain of
 * providers once. The app context from AppComponent feeds SharedPreferences, then
 * OlxSharedPreferences, then the access-token preference. The token preference and
 * OlxSharedPreferences together build the OlxIdUserManager. injectMembers hands that user manager
 * and an EventBus to the service.
 */
package sea.olxsulley.dependency.components.notification;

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
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.notification.OlxIdFirebaseMessagingService;
import sea.olxsulley.notification.OlxIdFirebaseMessagingService_MembersInjector;

public final class DaggerOlxIdFirebaseComponent implements OlxIdFirebaseComponent {
  /**
   * Wraps the parent AppComponent and roots every provider below except the event bus.
   */
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;

  private Provider<Preference<String>> accessTokenPreferenceProvider;

  private Provider<OlxIdUserManager> userManagerProvider;

  /**
   * Wrapped in DoubleCheck, so every service injected by one component instance gets the same
   * EventBus; the other providers are unwrapped and call their module or AppComponent again on
   * each get().
   */
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<OlxIdFirebaseMessagingService>
      firebaseMessagingServiceMembersInjector;

  private DaggerOlxIdFirebaseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copies appComponent from the builder when this factory is constructed, but calls
    // getAppContext() on each get(). A null context throws NullPointerException with the message
    // below instead of reaching the preference providers.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order matters: each create() call receives provider fields assigned above it, so moving an
    // assignment above its dependency would pass null.
    this.sharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    this.olxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferencesProvider);
    this.accessTokenPreferenceProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, olxSharedPreferencesProvider);
    this.userManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule, accessTokenPreferenceProvider, olxSharedPreferencesProvider);
    this.eventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    this.firebaseMessagingServiceMembersInjector =
        OlxIdFirebaseMessagingService_MembersInjector.create(userManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdFirebaseMessagingService olxIdFirebaseMessagingService) {
    firebaseMessagingServiceMembersInjector.injectMembers(olxIdFirebaseMessagingService);
  }

  public static final class Builder {
    private DataModule dataModule;

    private OlxIdDataModule olxIdDataModule;

    private EventBusModule eventBusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * dataModule and appComponent are required and throw IllegalStateException when missing;
     * olxIdDataModule and eventBusModule fall back to no-argument instances. Two build() calls
     * give two components, each with its own cached event bus provider.
     */
    public OlxIdFirebaseComponent build() {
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
      return new DaggerOlxIdFirebaseComponent(this);
    }

    /**
     * Setters reject null at once, so the checks in build() only catch modules that were never
     * set.
     */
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

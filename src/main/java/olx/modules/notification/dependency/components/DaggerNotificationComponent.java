/*
 * Builds the notification object graph at runtime. The Builder collects the modules, and the
 * private constructor wires a chain of providers once: SQLite helper, database, data source,
 * cache, data store factory, data store, presenter and finally the NotificationManager. Each link
 * is wrapped in DoubleCheck, so it is created on first request and reused afterwards.
 * NotificationViewComponentImpl, an inner class, adds per-fragment providers and reads the outer
 * manager and event bus providers when it injects a NotificationFragment. No database, presenter
 * or manager is created until a getter or an injection first asks for one.
 */
package olx.modules.notification.dependency.components;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStoreFactory;
import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.dependency.modules.NotificationHandlerModule;
import olx.modules.notification.dependency.modules.NotificationHandlerModule_ProvideNotificationHandlersFactory;
import olx.modules.notification.dependency.modules.NotificationModule;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideCacheableResponseFactory;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideDataSourceFactory;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideDatabaseFactory;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideDatabaseHelperFactory;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideNotificationDataStoreFactory;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideNotificationDataStoreFactoryFactory;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideNotificationManagerFactory;
import olx.modules.notification.dependency.modules.NotificationModule_ProvideNotificationPresenterFactory;
import olx.modules.notification.dependency.modules.NotificationViewModule;
import olx.modules.notification.dependency.modules.NotificationViewModule_ProvideGroupViewHolderFactory;
import olx.modules.notification.dependency.modules.NotificationViewModule_ProvideNotificationListAdapterFactory;
import olx.modules.notification.dependency.modules.NotificationViewModule_ProvideNotificationViewHolderFactory;
import olx.modules.notification.presentation.presenters.NotificationPresenter;
import olx.modules.notification.presentation.views.NotificationFragment;
import olx.modules.notification.presentation.views.NotificationFragment_MembersInjector;
import olx.modules.notification.presentation.views.NotificationItemViewHolderFactory_Factory;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Cached provider for the single manager; the inner view component reads this field directly
   * when it builds the fragment injector.
   */
  private Provider<NotificationManager> notificationManagerProvider;
  /**
   * Not wrapped in DoubleCheck, so every get() asks the EventBusModule again; whether that yields
   * one shared bus or a new one depends on that module.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * modules; the assert runs only when JVM assertions are enabled.
   */
  private DaggerNotificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider takes the one assigned before it, from the database helper to the manager; every
   * application-scoped binding is created once per component.
   */
  private void initialize(final Builder builder) {
    // Both the helper and the database are cached, so getWritableDatabase runs on a single helper
    // and everything after this step shares one SQLiteDatabase.
    Provider<SQLiteDatabase> database = DoubleCheck.provider(NotificationModule_ProvideDatabaseFactory.create(
        builder.notificationModule,
        DoubleCheck.provider(NotificationModule_ProvideDatabaseHelperFactory.create(builder.notificationModule))));
    // The data source provider is built inline and not kept in a field, because only the cache
    // step consumes it.
    Provider<CacheableResponse> cacheableResponse = DoubleCheck.provider(
        NotificationModule_ProvideCacheableResponseFactory.create(builder.notificationModule,
            DoubleCheck.provider(NotificationModule_ProvideDataSourceFactory.create(builder.notificationModule, database))));
    Provider<DataStoreFactory> dataStoreFactory = DoubleCheck.provider(
        NotificationModule_ProvideNotificationDataStoreFactoryFactory.create(builder.notificationModule, cacheableResponse));
    Provider<NotificationDataStore> dataStore = DoubleCheck.provider(
        NotificationModule_ProvideNotificationDataStoreFactory.create(builder.notificationModule, dataStoreFactory));
    Provider<NotificationPresenter> presenter = DoubleCheck.provider(
        NotificationModule_ProvideNotificationPresenterFactory.create(builder.notificationModule, dataStore));
    // The handler array provider is left uncached; it is read only when the cached manager is
    // first built, so the manager holds the module's array from that single read.
    this.notificationManagerProvider = DoubleCheck.provider(
        NotificationModule_ProvideNotificationManagerFactory.create(builder.notificationModule, presenter,
            NotificationHandlerModule_ProvideNotificationHandlersFactory.create(builder.notificationHandlerModule)));
    // Created from the module the Builder supplied or defaulted, so build() must have run first,
    // which the private constructor guarantees.
    this.eventBusProvider = EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule);
  }

  @Override
  public NotificationManager getNotificationManager() {
    // The first call walks the whole chain from the helper up, which opens the database; later
    // calls return the same manager.
    return notificationManagerProvider.get();
  }

  @Override
  public NotificationViewComponent createNotificationViewComponent() {
    // Each call returns a new view component with its own adapter cache, while the manager and
    // event bus providers stay shared with this component.
    return new NotificationViewComponentImpl();
  }

  /**
   * Collects modules before construction; each setter rejects null at once, and build() enforces
   * which modules are required.
   */
  public static final class Builder {
    private NotificationModule notificationModule;
    private NotificationHandlerModule notificationHandlerModule;
    private EventBusModule eventBusModule;

    private Builder() {}

    /**
     * NotificationModule and NotificationHandlerModule are required; EventBusModule gets a default
     * instance.
     */
    public NotificationComponent build() {
      if (notificationModule == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      if (notificationHandlerModule == null) {
        throw new IllegalStateException(
            NotificationHandlerModule.class.getCanonicalName() + " must be set");
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      return new DaggerNotificationComponent(this);
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      // Passing null fails here with NullPointerException instead of being left for build() to
      // report.
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder notificationHandlerModule(NotificationHandlerModule notificationHandlerModule) {
      this.notificationHandlerModule = Preconditions.checkNotNull(notificationHandlerModule);
      return this;
    }

    /**
     * Optional; a module set here replaces the default that build() would otherwise create.
     */
    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }
  }

  /**
   * Per-fragment subgraph: it owns its NotificationViewModule and adapter cache but draws the
   * manager and event bus from the enclosing component.
   */
  private final class NotificationViewComponentImpl implements NotificationViewComponent {
    private Provider<BaseViewHolderFactory> groupViewHolderFactoryProvider;
    private Provider<BaseViewHolderFactory> notificationViewHolderFactoryProvider;
    /**
     * Maps each view type key to a provider, so a view holder factory is created only when the map
     * itself is requested.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProvidersMap;
    /**
     * Each get() builds a new map by calling every provider in the map above, so both view holder
     * factories are fresh per call.
     */
    private Provider<Map<Integer, BaseViewHolderFactory>>
        viewHolderFactoriesMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private MembersInjector<NotificationFragment> fragmentMembersInjector;
    /**
     * Created here rather than passed in, so each view component gets its own module instance.
     */
    private final NotificationViewModule viewModule = new NotificationViewModule();

    private NotificationViewComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.groupViewHolderFactoryProvider =
          NotificationViewModule_ProvideGroupViewHolderFactory.create(this.viewModule);
      // NotificationItemViewHolderFactory_Factory supplies the item factory, which the module
      // method passes through unchanged.
      this.notificationViewHolderFactoryProvider =
          NotificationViewModule_ProvideNotificationViewHolderFactory.create(
              viewModule, NotificationItemViewHolderFactory_Factory.create());
      // view type keys: -1 group header, -2 notification item
      this.viewHolderFactoryProvidersMap =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(2)
              .put(-1, groupViewHolderFactoryProvider)
              .put(-2, notificationViewHolderFactoryProvider)
              .build();
      this.viewHolderFactoriesMap = MapFactory.create(viewHolderFactoryProvidersMap);
      // Cached per view component, so the map above is built once here; a second
      // createNotificationViewComponent() call builds another adapter with its own factories.
      this.adapterProvider =
          DoubleCheck.provider(
              NotificationViewModule_ProvideNotificationListAdapterFactory.create(
                  viewModule, viewHolderFactoriesMap));
      // The raw casts drop the generic types so these providers fit the injector's parameters,
      // which is why unchecked warnings are suppressed on this method; the order must match
      // NotificationFragment_MembersInjector.create.
      this.fragmentMembersInjector =
          NotificationFragment_MembersInjector.create(
              (Provider) adapterProvider,
              (Provider) DaggerNotificationComponent.this.notificationManagerProvider,
              (Provider) DaggerNotificationComponent.this.eventBusProvider);
    }

    @Override
    public void injectFragment(NotificationFragment fragment) {
      // Uses the injector built in initialize(), so the fragment draws from this view component's
      // adapter cache and from the outer manager and event bus providers.
      fragmentMembersInjector.injectMembers(fragment);
    }
  }
}

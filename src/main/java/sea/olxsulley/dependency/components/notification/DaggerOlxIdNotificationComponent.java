/*
 * Builds the notification object graph: one SQLite-backed storage chain per component, a
 * NotificationManager made from a presenter and a handler array, and a per-screen subcomponent
 * that wires the notification list fragment. initialize() creates the storage providers in
 * dependency order, from open helper to database to data source to cacheable response to data
 * store factory to notification data store, each cached with DoubleCheck.
 * createNotificationViewComponent() returns a new inner component that builds a RecyclerView
 * adapter from a map of view-holder factories. It then injects the fragment with that adapter plus
 * the outer manager and event bus.
 */
package sea.olxsulley.dependency.components.notification;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStoreFactory;
import olx.modules.notification.data.NotificationHandler;
import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.dependency.components.NotificationViewComponent;
import olx.modules.notification.dependency.modules.NotificationHandlerModule;
import olx.modules.notification.dependency.modules.NotificationHandlerModule_ProvideNotificationHandlersFactory;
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
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideCacheableResponseFactory;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideDataSourceFactory;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideDatabaseFactory;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideDatabaseHelperFactory;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideNotificationDataStoreFactory;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideNotificationDataStoreFactoryFactory;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideNotificationManagerFactory;
import sea.olxsulley.dependency.modules.notification.OlxIdNotificationModule_ProvideNotificationPresenterFactory;

public final class DaggerOlxIdNotificationComponent implements OlxIdNotificationComponent {
  /**
   * This provider and the ones down to notificationDataStoreProvider are cached per component
   * instance, so one open helper and one database serve every presenter this component creates.
   */
  private Provider<SQLiteOpenHelper> sqliteOpenHelperProvider;

  private Provider<SQLiteDatabase> sqliteDatabaseProvider;

  private Provider<DataSource> dataSourceProvider;

  private Provider<CacheableResponse> cacheableResponseProvider;

  private Provider<DataStoreFactory> dataStoreFactoryProvider;

  private Provider<NotificationDataStore> notificationDataStoreProvider;

  /**
   * Not cached: each get() calls the module method again, though every presenter receives the one
   * cached data store.
   */
  private Provider<NotificationPresenter> notificationPresenterProvider;

  private Provider<NotificationHandler[]> notificationHandlersProvider;

  /**
   * Also unwrapped, so each getNotificationManager() call and each fragment injection builds a
   * manager from a newly requested presenter and handler array.
   */
  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<EventBus> eventBusProvider;

  private DaggerOlxIdNotificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Keep this order: each create() takes the provider field assigned just above it, and
    // reordering would pass a null provider.
    this.sqliteOpenHelperProvider =
        DoubleCheck.provider(
            OlxIdNotificationModule_ProvideDatabaseHelperFactory.create(
                builder.notificationModule));
    this.sqliteDatabaseProvider =
        DoubleCheck.provider(
            OlxIdNotificationModule_ProvideDatabaseFactory.create(
                builder.notificationModule, sqliteOpenHelperProvider));
    this.dataSourceProvider =
        DoubleCheck.provider(
            OlxIdNotificationModule_ProvideDataSourceFactory.create(
                builder.notificationModule, sqliteDatabaseProvider));
    this.cacheableResponseProvider =
        DoubleCheck.provider(
            OlxIdNotificationModule_ProvideCacheableResponseFactory.create(
                builder.notificationModule, dataSourceProvider));
    this.dataStoreFactoryProvider =
        DoubleCheck.provider(
            OlxIdNotificationModule_ProvideNotificationDataStoreFactoryFactory.create(
                builder.notificationModule, cacheableResponseProvider));
    this.notificationDataStoreProvider =
        DoubleCheck.provider(
            OlxIdNotificationModule_ProvideNotificationDataStoreFactory.create(
                builder.notificationModule, dataStoreFactoryProvider));
    this.notificationPresenterProvider =
        OlxIdNotificationModule_ProvideNotificationPresenterFactory.create(
            builder.notificationModule, notificationDataStoreProvider);
    // Depends only on notificationHandlerModule, which build() requires, so there is no default
    // handler set.
    this.notificationHandlersProvider =
        NotificationHandlerModule_ProvideNotificationHandlersFactory.create(
            builder.notificationHandlerModule);
    this.notificationManagerProvider =
        OlxIdNotificationModule_ProvideNotificationManagerFactory.create(
            builder.notificationModule,
            notificationPresenterProvider,
            notificationHandlersProvider);
    this.eventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
  }

  @Override
  public NotificationManager getNotificationManager() {
    // The first call runs the cached storage providers; later calls reuse their instances.
    return notificationManagerProvider.get();
  }

  /**
   * Each call builds a separate subcomponent, so the cached list adapter belongs to that call and
   * is not shared with other fragments.
   */
  @Override
  public NotificationViewComponent createNotificationViewComponent() {
    return new NotificationViewComponentImpl();
  }

  private final class NotificationViewComponentImpl implements NotificationViewComponent {
    /**
     * Made here with the no-argument constructor; callers cannot supply this module.
     */
    private final NotificationViewModule notificationViewModule;

    private Provider<BaseViewHolderFactory> groupViewHolderFactoryProvider;

    private Provider<BaseViewHolderFactory> notificationViewHolderFactoryProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoriesProvider;

    /**
     * MapFactory resolves each entry of the provider map on every get(), so the adapter receives
     * concrete factories keyed by view type.
     */
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesMapProvider;

    private Provider<BaseRecyclerViewAdapter> notificationListAdapterProvider;

    private MembersInjector<NotificationFragment> fragmentMembersInjector;

    private NotificationViewComponentImpl() {
      this.notificationViewModule = new NotificationViewModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.groupViewHolderFactoryProvider =
          NotificationViewModule_ProvideGroupViewHolderFactory.create(notificationViewModule);
      this.notificationViewHolderFactoryProvider =
          NotificationViewModule_ProvideNotificationViewHolderFactory.create(
              notificationViewModule, NotificationItemViewHolderFactory_Factory.create());
      // View types: -1 for group headers, -2 for notification items
      this.viewHolderFactoriesProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(2)
              .put(-1, groupViewHolderFactoryProvider)
              .put(
                  -2,
                  notificationViewHolderFactoryProvider)
              .build();
      this.viewHolderFactoriesMapProvider = MapFactory.create(viewHolderFactoriesProvider);
      // Cached within this subcomponent, so every injection through the same instance shares one
      // adapter.
      this.notificationListAdapterProvider =
          DoubleCheck.provider(
              NotificationViewModule_ProvideNotificationListAdapterFactory.create(
                  notificationViewModule, viewHolderFactoriesMapProvider));
      // Reads the outer providers, which are already set because the outer constructor runs
      // initialize() before any subcomponent can be created.
      this.fragmentMembersInjector =
          NotificationFragment_MembersInjector.create(
              notificationListAdapterProvider,
              DaggerOlxIdNotificationComponent.this.notificationManagerProvider,
              DaggerOlxIdNotificationComponent.this.eventBusProvider);
    }

    /**
     * Reuses this subcomponent's adapter but requests a new NotificationManager from the outer
     * provider.
     */
    @Override
    public void injectFragment(NotificationFragment notificationFragment) {
      fragmentMembersInjector.injectMembers(notificationFragment);
    }
  }

  public static final class Builder {
    private OlxIdNotificationModule notificationModule;

    private NotificationHandlerModule notificationHandlerModule;

    private EventBusModule eventBusModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only eventBusModule has a default; the notification module, the handler module and
     * appComponent must be set, or build() throws IllegalStateException.
     */
    public OlxIdNotificationComponent build() {
      if (notificationModule == null) {
        throw new IllegalStateException(
            OlxIdNotificationModule.class.getCanonicalName() + " must be set");
      }
      if (notificationHandlerModule == null) {
        throw new IllegalStateException(
            NotificationHandlerModule.class.getCanonicalName() + " must be set");
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdNotificationComponent(this);
    }

    /**
     * Each setter rejects null right away, so build() only reports modules that were never set.
     */
    public Builder setOlxIdNotificationModule(OlxIdNotificationModule olxIdNotificationModule) {
      this.notificationModule = Preconditions.checkNotNull(olxIdNotificationModule);
      return this;
    }

    public Builder setNotificationHandlerModule(
        NotificationHandlerModule notificationHandlerModule) {
      this.notificationHandlerModule = Preconditions.checkNotNull(notificationHandlerModule);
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

/*
 * Dagger component implementation that wires the entrance screen. The outer component holds
 * providers for the OAuth manager, base URL, API mapper and entrance service, and each
 * createFragmentComponent call builds a separate fragment graph on top of them. That graph chains
 * the SQLite helper, database, data source, cache, data store, store factory, repository, loader
 * and presenter, memoizing each so it is built once per fragment component. Injecting an
 * EntranceFragment then sets its presenter and a request model from that graph.
 */
package olx.modules.entrance.dependency.component;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.dependency.modules.DatabaseModule;
import olx.data.dependency.modules.DatabaseModule_ProvideDatabaseNameFactory;
import olx.data.dependency.modules.DatabaseModule_ProvideDatabaseVersionFactory;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.entrance.data.contract.OlxEntranceService;
import olx.modules.entrance.data.database.EntranceDataSource;
import olx.modules.entrance.data.datasource.EntranceDataStoreFactory;
import olx.modules.entrance.data.datasource.openapi.EntranceDataMapper;
import olx.modules.entrance.data.model.request.EntranceRequestModel;
import olx.modules.entrance.data.model.request.EntranceRequestModel_Factory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideCacheableEntranceResponseFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideDatabaseEntranceFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideDatabaseHelperEntranceFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideEnteranceDataMapperFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideEntranceDataServiceFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideEntranceDataSourceFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideEntranceFactoryFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideEntrancePresenterFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvideEntranceRepositoryFactory;
import olx.modules.entrance.dependency.modules.EntranceFragmentModule_ProvidePayloadLoaderFactory;
import olx.modules.entrance.domain.repository.EntranceRepository;
import olx.modules.entrance.presentation.presenter.EntrancePresenter;
import olx.modules.entrance.presentation.view.EntranceFragment;
import olx.modules.entrance.presentation.view.EntranceFragment_MembersInjector;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.modules.ActivityModule;

public final class DaggerEntranceComponent implements EntranceComponent {
  /**
   * Source of the database name and version bindings read by each fragment graph.
   */
  private DatabaseModule databaseModule;
  /**
   * These outer providers are shared by every fragment component made from this instance, which
   * reads them through DaggerEntranceComponent.this during initialize.
   */
  private Provider<ApiToDataMapper> apiToDataMapperProvider;
  private Provider<String> baseUrlProvider;
  private Provider<OAuthManager> oAuthManagerProvider;
  private Provider<OlxEntranceService> entranceServiceProvider;

  /**
   * Each call returns a new fragment component, so memoized objects such as the database and
   * presenter are not shared between two calls.
   */
  @Override
  public EntranceFragmentComponent createFragmentComponent(
      ActivityModule activityModule, EntranceFragmentModule entranceFragmentModule) {
    return new EntranceFragmentComponentImpl(activityModule, entranceFragmentModule);
  }

  public static final class Builder {
    private Builder() {}
  }

  /**
   * Fragment-level graph whose memoized providers live as long as this instance, so every
   * injection through it reuses the same objects.
   */
  private final class EntranceFragmentComponentImpl implements EntranceFragmentComponent {
    private Provider<DataStore> dataStoreProvider;
    private Provider<CacheableResponse> cacheableResponseProvider;
    private Provider<EntranceDataMapper> entranceDataMapperProvider;
    private Provider<BaseLoader> payloadLoaderProvider;
    private Provider<EntrancePresenter> entrancePresenterProvider;
    private Provider<EntranceDataSource> entranceDataSourceProvider;
    private Provider<SQLiteOpenHelper> databaseHelperProvider;
    private Provider<String> databaseNameProvider;
    private Provider<Integer> databaseVersionProvider;
    private Provider<EntranceRepository> entranceRepositoryProvider;
    private Provider<SQLiteDatabase> databaseProvider;
    private Provider<EntranceDataStoreFactory> entranceFactoryProvider;
    private MembersInjector<EntranceFragment> membersInjector;
    private Provider<EntranceRequestModel> entranceRequestModelProvider;
    private final ActivityModule activityModule;

    private final EntranceFragmentModule entranceFragmentModule;

    private EntranceFragmentComponentImpl(
        ActivityModule activityModule, EntranceFragmentModule entranceFragmentModule) {

      // Null modules are rejected here with NullPointerException before any factory is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.entranceFragmentModule = Preconditions.checkNotNull(entranceFragmentModule);

      // Must run after both modules are stored, because the factories below capture
      // entranceFragmentModule.
      initialize();
    }

    /**
     * Builds providers in dependency order: each factory is handed providers already assigned
     * above, so moving a step ahead of its inputs would pass in a field that is still null.
     */
    private void initialize() {
      // DoubleCheck.provider memoizes the factory: the mapper is created on the first get and that
      // same instance is returned afterwards.
      this.entranceDataMapperProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideEnteranceDataMapperFactory.create(
                  entranceFragmentModule));
      // Name and version are not memoized, but in this graph they are only read when the memoized
      // helper is first built.
      this.databaseNameProvider =
          DatabaseModule_ProvideDatabaseNameFactory.create(DaggerEntranceComponent.this.databaseModule);
      this.databaseVersionProvider =
          DatabaseModule_ProvideDatabaseVersionFactory.create(DaggerEntranceComponent.this.databaseModule);
      this.databaseHelperProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideDatabaseHelperEntranceFactory.create(
                  entranceFragmentModule, databaseNameProvider, databaseVersionProvider));
      // Built from the memoized helper, so every consumer in this fragment graph shares one opened
      // database.
      this.databaseProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideDatabaseEntranceFactory.create(
                  entranceFragmentModule, databaseHelperProvider));
      this.entranceDataSourceProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideEntranceDataSourceFactory.create(
                  entranceFragmentModule, databaseProvider));
      // The cache sits on the database-backed data source and is handed to the data store below
      // together with the network pieces.
      this.cacheableResponseProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideCacheableEntranceResponseFactory.create(
                  entranceFragmentModule, entranceDataSourceProvider));
      // Combines the outer component's shared OAuth, base URL, API mapper and service providers
      // with this graph's own mapper and cache.
      this.dataStoreProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideEntranceDataServiceFactory.create(
                  entranceFragmentModule,
                  DaggerEntranceComponent.this.oAuthManagerProvider,
                  DaggerEntranceComponent.this.baseUrlProvider,
                  DaggerEntranceComponent.this.apiToDataMapperProvider,
                  DaggerEntranceComponent.this.entranceServiceProvider,
                  entranceDataMapperProvider,
                  cacheableResponseProvider));
      // Takes the data store provider; the module method accepts it as a Lazy, so building the
      // factory does not yet build the data store.
      this.entranceFactoryProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideEntranceFactoryFactory.create(
                  entranceFragmentModule, dataStoreProvider));
      // Repository, loader and presenter each depend only on the step above, so one presenter per
      // fragment component is backed by this single chain.
      this.entranceRepositoryProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideEntranceRepositoryFactory.create(
                  entranceFragmentModule, entranceFactoryProvider));
      this.payloadLoaderProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvidePayloadLoaderFactory.create(
                  entranceFragmentModule, entranceRepositoryProvider));
      this.entrancePresenterProvider =
          DoubleCheck.provider(
              EntranceFragmentModule_ProvideEntrancePresenterFactory.create(
                  entranceFragmentModule, payloadLoaderProvider));
      // Not memoized, so each get builds a new EntranceRequestModel, and noOp means no members are
      // injected into it.
      this.entranceRequestModelProvider =
          EntranceRequestModel_Factory.create(MembersInjectors.noOp());
      // The fragment's fields are filled from these two providers: the memoized presenter and the
      // unmemoized request model.
      this.membersInjector =
          EntranceFragment_MembersInjector.create(
              entrancePresenterProvider, entranceRequestModelProvider);
    }

    /**
     * Fragments injected through one component share its presenter but each gets a separate
     * request model.
     */
    @Override
    public void injectEntranceFragment(EntranceFragment entranceFragment) {
      membersInjector.injectMembers(entranceFragment);
    }
  }
}

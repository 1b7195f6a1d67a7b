/*
 * Supplies the fragment-scoped entrance objects, building them around the activity passed to the
 * constructor. Each provider takes the one below it as a parameter, so asking for the presenter
 * pulls in the loader, repository and store factory, and later, when first needed, the data store
 * with its cache, data source, database and SQLite helper. The same activity is passed into the
 * presenter, loader, store factory, data store and helper.
 */
package olx.modules.entrance.dependency.modules;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.entrance.data.cache.EntranceCacheImpl;
import olx.modules.entrance.data.contract.OlxEntranceService;
import olx.modules.entrance.data.database.EntranceDataSource;
import olx.modules.entrance.data.database.EntranceSQLiteDatabaseHelper;
import olx.modules.entrance.data.datasource.EntranceDataStoreFactory;
import olx.modules.entrance.data.datasource.openapi.EntranceDataMapper;
import olx.modules.entrance.data.datasource.openapi.EntranceOpenApiDataStore;
import olx.modules.entrance.data.repository.EntranceRepositoryImpl;
import olx.modules.entrance.domain.interactor.EntranceLoader;
import olx.modules.entrance.domain.repository.EntranceRepository;
import olx.modules.entrance.presentation.presenter.EntrancePresenter;
import olx.modules.entrance.presentation.presenter.EntrancePresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

/**
 * Dagger module for entrance.
 */
@dagger.Module
public class EntranceFragmentModule {

    private final BaseActivity activity;

    /**
     * Contructor of entrance module.
     */
    public EntranceFragmentModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The loader argument comes from provideBaseLoader below.
     */
    @Provides
    @Named
    @FragmentScope
    public EntrancePresenter providePresenter(@Named BaseLoader baseLoader) {
        return new EntrancePresenterImpl(activity, baseLoader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideBaseLoader(@Named EntranceRepository entranceRepository) {
        return new EntranceLoader(activity, entranceRepository);
    }

    /**
     * The repository asks this factory for a data store on every fetch.
     */
    @Provides
    @Named
    @FragmentScope
    public EntranceRepository provideEntranceRepository(@Named EntranceDataStoreFactory storeFactory) {
        return new EntranceRepositoryImpl(storeFactory);
    }

    /**
     * Taking a Lazy delays building the data store until the factory first calls get. That also
     * delays its cache, data source, database and helper.
     */
    @Provides
    @Named
    @FragmentScope
    public EntranceDataStoreFactory provideEntranceDataStoreFactory(@Named Lazy<DataStore> dataStore) {
        return new EntranceDataStoreFactory(activity, dataStore);
    }

    /**
     * Arguments reach the constructor in a different order than they are declared, with apiVersion
     * passed last.
     */
    @Provides
    @Named
    @FragmentScope
    public DataStore provideDataStore(@Named OAuthManager oAuthManager,
                                          @Named String apiVersion,
                                          @Named ApiToDataMapper apiToDataMapper,
                                          @Named OlxEntranceService olxEntranceService,
                                          @Named EntranceDataMapper entranceDataMapper,
                                          @Named CacheableResponse cacheableEntranceResponse) {
        return new EntranceOpenApiDataStore(activity, oAuthManager, apiToDataMapper, olxEntranceService, entranceDataMapper, cacheableEntranceResponse, apiVersion);
    }

    @Provides
    @Named
    @FragmentScope
    public EntranceDataMapper provideEntranceDataMapper() {
        return new EntranceDataMapper();
    }

    /**
     * Wraps the database-backed data source in the cache implementation handed to the data store.
     */
    @Provides
    @Named
    @FragmentScope
    public CacheableResponse provideCacheableResponse(@Named EntranceDataSource dataSource) {
        EntranceCacheImpl entranceChache = new EntranceCacheImpl<>(dataSource);

        return entranceChache;
    }

    @Provides
    @Named
    @FragmentScope
    public EntranceDataSource provideEntranceDataSource(@Named SQLiteDatabase database) {
        return new EntranceDataSource(database);
    }

    /**
     * getWritableDatabase opens the database, creating or upgrading it through the helper on first
     * call, and throws SQLiteException if it cannot be opened for writing.
     */
    @Provides
    @Named
    @FragmentScope
    protected SQLiteDatabase provideDatabase(@Named SQLiteOpenHelper helper) {
        return helper.getWritableDatabase();
    }

    /**
     * A version different from the one stored on the device makes SQLiteOpenHelper run its upgrade
     * or downgrade callback when the database is opened.
     */
    @Provides
    @Named
    @FragmentScope
    protected SQLiteOpenHelper provideDatabaseHelper(@Named String dabaseName, @Named int databaseVersion) {
        return new EntranceSQLiteDatabaseHelper(activity, dabaseName, databaseVersion);
    }
}

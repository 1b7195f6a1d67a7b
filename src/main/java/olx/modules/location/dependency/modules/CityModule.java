/*
 * Builds the city-selection object graph for one fragment scope: a list mapper, a database-backed
 * data source, a cache over that source, a remote data store, a repository, a loader and a
 * presenter. Values flow upward through parameters: the data source feeds the cache, the cache and
 * the mappers feed the remote store, the repository feeds the loader, and the loader feeds the
 * presenter. The region-version preference and the cache expiry reach both the cache and the
 * presenter. Every binding is fragment-scoped, so one scoped component holds one instance of each.
 */
package olx.modules.location.dependency.modules;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.location.data.CityDataStoreFactory;
import olx.modules.location.data.cache.RegionCacheImpl;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.location.data.database.CityDataSource;
import olx.modules.location.data.datasource.openapi2.city.OpenApi2CityDataMapper;
import olx.modules.location.data.datasource.openapi2.city.OpenApi2CityDataStore;
import olx.modules.location.data.repository.CityRepositoryImpl;
import olx.modules.location.domain.interactor.CityLoader;
import olx.modules.location.domain.repository.CityRepository;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.presenter.CityPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class CityModule {

    /**
     * Each call pairs the mapper with a new empty ListModel, so mappers from separate fragment
     * components never share a list.
     */
    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper provideCityDataMapper() {
        return new OpenApi2CityDataMapper(new ListModel<>());
    }

    @Provides
    @Named
    @FragmentScope
    protected DataSource provideCityDataSource(@Named SQLiteDatabase database) {
        return new CityDataSource(database);
    }

    @Provides
    @Named
    @FragmentScope
    protected CacheableResponse provideCityCache(@Named DataSource dataSource,
                                                 @Named int newDataLowerBoundariesInHours,
                                                 @Named Preference<Integer> currentRegionVersion,
                                                 @Named int cacheExpireInSeconds) {
        // The preference is read once here and its int value is passed on, so this cache keeps the
        // region version it saw when it was built, while the presenter gets the Preference object
        // itself.
        return new RegionCacheImpl<>(dataSource,
                newDataLowerBoundariesInHours,
                currentRegionVersion.get().intValue(),
                cacheExpireInSeconds);
    }

    @Provides
    @Named
    @FragmentScope
    protected DataStore provideCityCloudDataStore(Activity activity,
                                                  @Named String apiVersion,
                                                  @Named OpenApi2LocationService openApi2LocationService,
                                                  @Named CacheableResponse cacheImpl,
                                                  @Named OAuthManager oAuthManager,
                                                  @Named ApiToDataMapper cityDataMapper,
                                                  @Named ApiToDataMapper regionDataMapper) {
        // A new empty ListModel is handed to each store built here.
        return new OpenApi2CityDataStore(activity,
                apiVersion,
                cacheImpl, openApi2LocationService, oAuthManager,
                cityDataMapper,
                regionDataMapper,
                new ListModel<>());
    }

    @Provides
    @Named
    @FragmentScope
    protected CityRepository provideCityRepository(CityDataStoreFactory dataStoreFactory) {
        return new CityRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    protected CityLoader provideCityLoader(Activity activity,
                                           @Named CityRepository repository) {
        return new CityLoader(activity, repository);
    }

    @Provides
    @Named
    @FragmentScope
    protected CityPresenter provideCityPresenter(@Named CityLoader loader,
                                                 @Named Preference<Integer> currentRegionVersion,
                                                 @Named int cacheExpireInSeconds) {
        return new CityPresenterImpl(loader, currentRegionVersion, cacheExpireInSeconds);
    }

}

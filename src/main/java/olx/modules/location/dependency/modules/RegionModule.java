/*
 * Declares the Dagger bindings that assemble the region list stack for one fragment scope. A
 * SQLite-backed data source feeds a cache, and the cache, a location service and two mappers feed
 * an OpenApi2 region data store. Separately, a repository built from a RegionDataStoreFactory
 * feeds a loader, and the loader feeds the presenter. Each binding carries @Named and
 * @FragmentScope.
 */
package olx.modules.location.dependency.modules;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.location.data.RegionDataStoreFactory;
import olx.modules.location.data.cache.RegionCacheImpl;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.location.data.database.RegionDataSource;
import olx.modules.location.data.datasource.openapi2.region.OpenApi2RegionDataMapper;
import olx.modules.location.data.datasource.openapi2.region.OpenApi2RegionDataStore;
import olx.modules.location.data.repository.RegionRepositoryImpl;
import olx.modules.location.domain.interactor.RegionLoader;
import olx.modules.location.domain.repository.RegionRepository;
import olx.modules.location.presentation.presenter.RegionPresenter;
import olx.modules.location.presentation.presenter.RegionPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@Module
public class RegionModule {

    @Named
    @FragmentScope
    @Provides
    protected ApiToDataMapper provideApiToDataMapper() {
        // Each mapper is built around a new ListModel, so two mapper instances do not share one
        // result list.
        return new OpenApi2RegionDataMapper(new ListModel<>());
    }

    @Named
    @FragmentScope
    @Provides
    protected DataSource provideDataSource(@Named SQLiteDatabase database) {
        // The region data source reads from the SQLiteDatabase bound elsewhere under @Named.
        return new RegionDataSource(database);
    }

    @Named
    @FragmentScope
    @Provides
    protected CacheableResponse provideCacheableResponse(@Named DataSource dataSource, @Named int pageSize, @Named Preference<Integer> preference, @Named int maxEntries) {
        // The preference is read once, here, so the cache keeps the value the preference held when
        // this binding was built. Later changes to the preference do not reach this cache
        // instance.
        return new RegionCacheImpl<>(dataSource, pageSize, preference.get(), maxEntries);
    }

    @Named
    @FragmentScope
    @Provides
    protected DataStore provideDataStore(
            Activity activity,
            @Named String locale,
            @Named OpenApi2LocationService openApi2LocationService,
            @Named CacheableResponse cacheableResponse,
            @Named OAuthManager oAuthManager,
            @Named ApiToDataMapper regionDataMapper1,
            @Named ApiToDataMapper regionDataMapper2) {
        // The constructor takes the cache before the location service, the reverse of this
        // method's parameter order. The two mapper parameters are passed through in the order they
        // arrive.
        return new OpenApi2RegionDataStore(activity, locale, cacheableResponse, openApi2LocationService, oAuthManager, regionDataMapper1, regionDataMapper2, new ListModel<>());
    }

    @Named
    @FragmentScope
    @Provides
    protected RegionRepository provideRegionRepository(RegionDataStoreFactory dataStoreFactory) {
        // The repository receives the RegionDataStoreFactory, not the DataStore bound above.
        return new RegionRepositoryImpl(dataStoreFactory);
    }

    @Named
    @FragmentScope
    @Provides
    protected RegionLoader provideRegionLoader(Activity activity, @Named RegionRepository regionRepository) {
        return new RegionLoader(activity, regionRepository);
    }

    @Named
    @FragmentScope
    @Provides
    protected RegionPresenter provideRegionPresenter(@Named RegionLoader regionLoader, @Named Preference<Integer> userPreference, @Named int itemPerPage) {
        // The Preference object itself is handed over rather than its current value, unlike the
        // cache binding, which reads it once.
        return new RegionPresenterImpl(regionLoader, userPreference, itemPerPage);
    }
}

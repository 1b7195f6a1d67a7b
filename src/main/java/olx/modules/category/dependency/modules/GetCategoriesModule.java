/*
 * Wires the category loading chain for a fragment scope. An API-to-data mapper wraps a base
 * mapper, and cloud and offline DataStores are assembled from cache, mapping and Activity-derived
 * pieces. A repository sits over a CategoriesDataStoreFactory, a loader over that repository and
 * the Activity, and a presenter over the loader, a selected-category preference and a root id.
 * Every binding carries @FragmentScope, so Dagger creates each once per scope instance and reuses
 * it. Each mapper and data store gets its own new ListModel.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.openapi.categories.OfflineCategoriesDataStore;
import olx.modules.category.data.datasource.openapi.categories.OpenApiCategoriesDataMapper;
import olx.modules.category.data.datasource.openapi.categories.OpenApiCategoriesDataStore;
import olx.modules.category.data.repository.CategoriesRepositoryImpl;
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.domain.repository.CategoriesRepository;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.presenter.CategoriesPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class GetCategoriesModule {

    @Provides @Named @FragmentScope
    protected ApiToDataMapper provideCategoriesDataMapper(@Named ApiToDataMapper dataMapper) {
        return new OpenApiCategoriesDataMapper(dataMapper, new ListModel<>());
    }

    @Provides @Named @FragmentScope
    protected DataStore provideCategoriesCloudDataStore(Activity activity, @Named String languageCode,
                                           @Named OpenApiCategoryService service,
                                           @Named CacheableResponse cacheableResponse,
                                           @Named OAuthManager oAuthManager,
                                           @Named ApiToDataMapper cloudApiToDataMapper,
                                           @Named ApiToDataMapper apiToDataMapper) {
        // The argument order differs from the parameter order: cacheableResponse goes ahead of
        // service. The two same-typed mappers are passed with cloudApiToDataMapper first, so
        // swapping them would still compile.
        return new OpenApiCategoriesDataStore(activity, languageCode, cacheableResponse,
                service, oAuthManager, cloudApiToDataMapper,
                apiToDataMapper, new ListModel<>());
    }

    @Provides @Named @FragmentScope
    protected DataStore provideCategoriesOfflineDataStore(Activity activity,
                                            @Named ObjectMapper objectMapper,
                                            @Named ApiToDataMapper apiToDataMapper,
                                            @Named CacheableResponse cacheableResponse,
                                            @Named Integer rawFileResId) {
        // Only the Activity's Resources are handed on, not the Activity itself. The remaining
        // values are forwarded in a different order than declared, with rawFileResId last.
        return new OfflineCategoriesDataStore(activity.getResources(),
                new ListModel<>(), objectMapper, cacheableResponse,
                apiToDataMapper, rawFileResId);
    }

    @Provides @Named @FragmentScope
    protected CategoriesRepository provideCategoriesRepository(CategoriesDataStoreFactory dataStoreFactory) {
        // The repository depends only on CategoriesDataStoreFactory, which this parameter takes
        // without a qualifier and no method in this module provides.
        return new CategoriesRepositoryImpl(dataStoreFactory);
    }

    @Provides @Named @FragmentScope
    protected CategoriesLoader provideCategoriesLoader(Activity activity,
                                                             @Named CategoriesRepository repository) {
        // The loader receives the Activity plus a repository qualified with @Named.
        return new CategoriesLoader(activity, repository);
    }

    @Provides @Named @FragmentScope
    protected CategoriesPresenter provideCategoriesPresenterImpl(@Named CategoriesLoader categoriesLoader,
                                                                 @Named Preference<Integer> selectedCategoryId,
                                                                 @Named int categoryRootId) {
        // categoryRootId is a primitive int, so the Integer bound for it is unboxed on the way in
        // and must not be null.
        return new CategoriesPresenterImpl(categoriesLoader, selectedCategoryId, categoryRootId);
    }
}

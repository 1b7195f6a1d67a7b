/*
 * Dagger module that assembles the category-list stack for one fragment: a categories data mapper,
 * a cloud DataStore and an offline DataStore, a repository over a CategoriesDataStoreFactory, a
 * loader, and finally a presenter. Every provider method is marked @FragmentScope, so a component
 * of that scope builds each binding once and reuses it. The factory classes in this package call
 * these methods with their arguments in the declared parameter order, so changing a signature here
 * changes what those calls must pass.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.openapi2.categories.OpenApi2CategoriesDataMapper;
import olx.modules.category.data.datasource.openapi2.categories.OpenApi2CategoriesDataStore;
import olx.modules.category.data.datasource.openapi2.categories.OpenApi2OfflineCategoriesDataStore;
import olx.modules.category.data.repository.CategoriesRepositoryImpl;
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.domain.repository.CategoriesRepository;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.presenter.CategoriesPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@Module
public class OpenApi2GetCategoriesModule {

    /**
     * Wraps the incoming ApiToDataMapper in an OpenApi2CategoriesDataMapper together with an empty
     * list model.
     */
    @Provides
    @FragmentScope
    @Named
    protected ApiToDataMapper provideCategoriesDataMapper(@Named ApiToDataMapper dataMapper) {
        // A fresh, empty ListModel is made for this mapper alone. The two store methods below each
        // build their own, so no list instance is shared between the mapper and the stores.
        ListModel categoryList = new ListModel<>(new ArrayList());
        return new OpenApi2CategoriesDataMapper(dataMapper, categoryList);
    }

    /**
     * The two ApiToDataMapper parameters have the same type, so Dagger can tell them apart only by
     * their qualifiers; they reach the store as mapper, then dataMapper.
     */
    @Provides
    @FragmentScope
    @Named
    protected DataStore provideCategoriesCloudDataStore(Activity activity,
                                                        @Named String siteDomain,
                                                        @Named OpenApi2CategoryService service,
                                                        @Named CacheableResponse cacheableResponse,
                                                        @Named OAuthManager manager,
                                                        @Named ApiToDataMapper mapper,
                                                        @Named ApiToDataMapper dataMapper) {
        ListModel category = new ListModel<>(new ArrayList());
        // The store constructor takes cacheableResponse before service, the reverse of this
        // method's parameter order, so the two are reordered here; keep both orders in mind when
        // changing either signature.
        return new OpenApi2CategoriesDataStore(activity, siteDomain, cacheableResponse, service, manager, mapper, dataMapper, category);
    }

    /**
     * Unlike the cloud store, this store needs no service or OAuthManager; an ObjectMapper and an
     * int resource id take their place.
     */
    @Provides
    @FragmentScope
    @Named
    protected DataStore provideCategoriesOfflineDataStore(Activity activity,
                                                          @Named ObjectMapper objectMapper,
                                                          @Named ApiToDataMapper mapper,
                                                          @Named CacheableResponse cacheableResponse,
                                                          @Named int resHashId) {
        ListModel category = new ListModel<>(new ArrayList());
        // Only the Activity's Resources reach the offline store, not the Activity itself. The
        // constructor's order (resources, list, objectMapper, cacheableResponse, mapper,
        // resHashId) differs from this method's, and resHashId is passed through unchanged.
        return new OpenApi2OfflineCategoriesDataStore(
                activity.getResources(),
                category,
                objectMapper,
                cacheableResponse,
                mapper,
                resHashId);
    }

    @Provides
    @FragmentScope
    @Named
    protected CategoriesRepository provideCategoriesRepository(CategoriesDataStoreFactory dataStoreFactory) {
        // Takes the CategoriesDataStoreFactory without a qualifier and wraps it in a
        // CategoriesRepositoryImpl.
        return new CategoriesRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    protected CategoriesLoader provideCategoriesLoader(Activity activity, @Named CategoriesRepository repository) {
        // The loader is built from the Activity and the injected CategoriesRepository.
        return new CategoriesLoader(activity, repository);
    }

    @Provides
    @FragmentScope
    @Named
    protected CategoriesPresenter provideCategoriesPresenter(@Named CategoriesLoader loader,
                                                             @Named Preference<Integer> categoryIdPref,
                                                             @Named int maxLevel) {
        // The Preference<Integer> and the plain int maxLevel are handed to CategoriesPresenterImpl
        // unchanged, together with the loader.
        return new CategoriesPresenterImpl(loader, categoryIdPref, maxLevel);
    }
}

/*
 * Wires the category screen's object chain for fragment scope. The chain has a mapper that
 * receives the language preference, a network data store built from seven injected parts, a
 * repository built over a CategoryDataStoreFactory, a loader built from the activity and that
 * repository, and a presenter built from the loader. Each provider method builds a new object from
 * its arguments, and the module itself keeps no fields. Requesting a presenter pulls in its
 * loader, which pulls in its repository.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoryDataStoreFactory;
import olx.modules.category.data.datasource.openapi.category.OpenApiCategoryDataMapper;
import olx.modules.category.data.datasource.openapi.category.OpenApiCategoryDataStore;
import olx.modules.category.data.repository.CategoryRepositoryImpl;
import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.domain.repository.CategoryRepository;
import olx.modules.category.presentation.presenter.CategoryPresenter;
import olx.modules.category.presentation.presenter.CategoryPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

/**
 * Presenter Module dependencies.
 */
@dagger.Module
public class GetCategoryModule {

    /**
     * The Preference object itself is passed on, not its current value, so no language string is
     * read while the mapper is being built.
     */
    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper createCategoryDataMapper(@Language Preference<String> getLanguage) {
        return new
                OpenApiCategoryDataMapper(getLanguage);
    }

    /**
     * Builds the network store from the activity, a version string, the service interface, the
     * response cache, the OAuth manager and two mappers, all supplied by the graph.
     */
    @Provides
    @Named
    @FragmentScope
    protected DataStore createCategoryDataStore(Activity activity,
                                                @Named String appVersion,
                                                @Named OpenApiCategoryService service,
                                                @Named CacheableResponse cacheableResponse,
                                                @Named OAuthManager oAuthManager,
                                                @Named ApiToDataMapper openApiCategoryDataMapper,
                                                @Named ApiToDataMapper apiHttpResponseDataMapper) {
        // The store constructor takes cacheableResponse before service, which is the reverse of
        // this method's order. The two ApiToDataMapper arguments share a type, so a swap between
        // them would still compile: the category mapper goes sixth and the HTTP response mapper
        // seventh.
        return new OpenApiCategoryDataStore(activity, appVersion, cacheableResponse, service, oAuthManager, openApiCategoryDataMapper, apiHttpResponseDataMapper);
    }

    /**
     * The repository is given the data store factory, not a single DataStore.
     */
    @Provides
    @Named
    @FragmentScope
    CategoryRepository createCategoryRepository(CategoryDataStoreFactory dataStoreFactory) {
        return new CategoryRepositoryImpl(dataStoreFactory);
    }

    /**
     * The loader needs both the activity and the repository built above.
     */
    @Provides
    @Named
    @FragmentScope
    public CategoryLoader createCategoryLoader(Activity activity, @Named CategoryRepository repository) {
        return new CategoryLoader(activity, repository);
    }

    /**
     * The presenter depends only on the loader.
     */
    @Provides
    @Named
    @FragmentScope
    public CategoryPresenter createCategoryPresenter(@Named CategoryLoader categoryLoader) {
        return new CategoryPresenterImpl(categoryLoader);
    }

}

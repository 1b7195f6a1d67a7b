/*
 * Wires the get-interests chain for fragment scope: a payload mapper that takes no arguments, a
 * network data store built from seven injected parts, a repository built over a
 * GetInterestsDataStoreFactory, a loader built from the activity and that repository, and a
 * presenter built from the loader. Each provider method returns a new object, and the module holds
 * no fields. The layering matches the category module, but the store here receives a string named
 * userIau instead of a version string.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiInterestService;
import olx.modules.category.data.datasource.GetInterestsDataStoreFactory;
import olx.modules.category.data.datasource.openapi.getinterests.OpenApiGetInterestsDataMapper;
import olx.modules.category.data.datasource.openapi.getinterests.OpenApiGetInterestsDataStore;
import olx.modules.category.data.repository.GetInterestsRepositoryImpl;
import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.domain.repository.GetInterestsRepository;
import olx.modules.category.presentation.presenter.GetInterestsPresenter;
import olx.modules.category.presentation.presenter.GetInterestsPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

/**
 * Presenter Module dependencies.
 */
@dagger.Module
public class GetInterestsModule {

    /**
     * The mapper needs no inputs, so building it depends on nothing else in the graph.
     */
    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper createInterestsDataMapper() {
        return new OpenApiGetInterestsDataMapper();
    }

    /**
     * The string parameter is named userIau. It goes second to the store together with the cache,
     * the interest service, the OAuth manager and two mappers.
     */
    @Provides
    @Named
    @FragmentScope
    protected DataStore createInterestsDataStore(Activity activity,
                                                @Named String userIau,
                                                @Named CacheableResponse cacheableResponse,
                                                @Named OpenApiInterestService service,
                                                @Named OAuthManager oAuthManager,
                                                @Named ApiToDataMapper openApiInterestsDataMapper,
                                                @Named ApiToDataMapper apiHttpResponseDataMapper) {
        // The argument order matches this method's parameters, with cache before service. Both
        // mappers are ApiToDataMapper, so their order is not checked by the compiler: the
        // interests mapper goes sixth and the HTTP response mapper seventh.
        return new OpenApiGetInterestsDataStore(activity, userIau, cacheableResponse, service, oAuthManager, openApiInterestsDataMapper, apiHttpResponseDataMapper);
    }

    /**
     * The repository is given the data store factory, not one particular store.
     */
    @Provides
    @Named
    @FragmentScope
    GetInterestsRepository createInterestsRepository(GetInterestsDataStoreFactory dataStoreFactory) {
        return new GetInterestsRepositoryImpl(dataStoreFactory);
    }

    /**
     * The loader takes the activity and the repository from above.
     */
    @Provides
    @Named
    @FragmentScope
    public GetInterestsLoader createInterestsLoader(Activity activity, @Named GetInterestsRepository repository) {
        return new GetInterestsLoader(activity, repository);
    }

    /**
     * Despite its name, categoryLoader is a GetInterestsLoader, the only input the presenter
     * needs.
     */
    @Provides
    @Named
    @FragmentScope
    public GetInterestsPresenter createInterestsPresenter(@Named GetInterestsLoader categoryLoader) {
        return new GetInterestsPresenterImpl(categoryLoader);
    }

}

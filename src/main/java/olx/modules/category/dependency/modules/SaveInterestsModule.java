/*
 * Wires the save-interests chain for fragment scope: a payload mapper that takes no arguments, a
 * network data store built from seven injected parts, a repository built from a
 * SaveInterestsDataStoreFactory and an EventBus, a loader built from the activity and that
 * repository, and a presenter built from the loader. Each provider method returns a new object and
 * keeps no state. Unlike the get-interests and category modules, the repository here also needs an
 * EventBus, so the graph must be able to supply one.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiInterestService;
import olx.modules.category.data.datasource.SaveInterestsDataStoreFactory;
import olx.modules.category.data.datasource.openapi.saveinterests.OpenApiSaveInterestsDataMapper;
import olx.modules.category.data.datasource.openapi.saveinterests.OpenApiSaveInterestsDataStore;
import olx.modules.category.data.repository.SaveInterestsRepositoryImpl;
import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.domain.repository.SaveInterestsRepository;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;
import olx.modules.category.presentation.presenter.SaveInterestsPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

/**
 * Presenter Module dependencies.
 */
@dagger.Module
public class SaveInterestsModule {

    /**
     * The mapper has no inputs.
     */
    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper createSaveInterestsDataMapper() {
        return new OpenApiSaveInterestsDataMapper();
    }

    /**
     * Takes the same seven kinds of input as the get-interests store: the activity, a userIau
     * string, the cache, the interest service, the OAuth manager and two mappers.
     */
    @Provides
    @Named
    @FragmentScope
    protected DataStore createSaveInterestsDataStore(Activity activity,
                                                @Named String userIau,
                                                @Named CacheableResponse cacheableResponse,
                                                @Named OpenApiInterestService service,
                                                @Named OAuthManager oAuthManager,
                                                @Named ApiToDataMapper openApiInterestsDataMapper,
                                                @Named ApiToDataMapper apiHttpResponseDataMapper) {
        // This constructor takes service before cacheableResponse, the reverse of this method's
        // parameters and of the get-interests store. The compiler would catch a swap of those two,
        // but not of the two mappers, which must stay sixth and seventh.
        return new OpenApiSaveInterestsDataStore(activity, userIau, service, cacheableResponse, oAuthManager, openApiInterestsDataMapper, apiHttpResponseDataMapper);
    }

    /**
     * Besides the data store factory, the repository receives the greenrobot EventBus.
     */
    @Provides
    @Named
    @FragmentScope
    SaveInterestsRepository createSaveInterestsRepository(SaveInterestsDataStoreFactory dataStoreFactory,
                                                          EventBus eventBus) {
        return new SaveInterestsRepositoryImpl(dataStoreFactory, eventBus);
    }

    /**
     * The loader takes the activity and the save repository.
     */
    @Provides
    @Named
    @FragmentScope
    public SaveInterestsLoader createSaveInterestsLoader(Activity activity, @Named SaveInterestsRepository repository) {
        return new SaveInterestsLoader(activity, repository);
    }

    /**
     * The parameter named categoryLoader is a SaveInterestsLoader. It is the presenter's only
     * input.
     */
    @Provides
    @Named
    @FragmentScope
    public SaveInterestsPresenter createSaveInterestsPresenter(@Named SaveInterestsLoader categoryLoader) {
        return new SaveInterestsPresenterImpl(categoryLoader);
    }

}

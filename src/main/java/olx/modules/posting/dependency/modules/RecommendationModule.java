/*
 * Wires the recommendation feature from the bottom up. A mapper and an OpenApi2 data store sit at
 * the base, and a RecommendationDataStoreFactory backs the repository. That repository feeds a
 * RecommendationLoader, and the presenter receives a provider of such loaders along with the
 * posting config. None of these methods carries a scope annotation, so each call builds a new
 * object, and sharing depends only on how the component caches results.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.RecommendationDataStoreFactory;
import olx.modules.posting.data.datasource.openapi2.recommendation.OpenApi2RecommendationDataMapper;
import olx.modules.posting.data.datasource.openapi2.recommendation.OpenApi2RecommendationDataStore;
import olx.modules.posting.data.repository.RecommendationRepositoryImpl;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.RecommendationLoader;
import olx.modules.posting.domain.repository.RecommendationRepository;
import olx.modules.posting.presentation.presenter.recommendation.RecommendationPresenter;
import olx.modules.posting.presentation.presenter.recommendation.RecommendationPresenterImpl;

@Module
public class RecommendationModule {

    /**
     * Supplies the mapper for OpenApi2 recommendation responses. Because the method is protected,
     * only subclasses or classes in this package can call it directly.
     */
    @Provides @Named
    protected ApiToDataMapper provideRecommendationDataMapper() {
        return new OpenApi2RecommendationDataMapper();
    }

    /**
     * Both mapper parameters have the same type, so only their position decides which becomes
     * postAdDataMapper and which becomes adDetailsDataMapper. Swapping them in the constructor
     * call would compile without error but swap their roles.
     */
    @Provides @Named
    public DataStore provideDataStore(
            Activity activity,
            @Named String appLanguage,
            @Named OpenApi2PostingService postingService,
            @Named OAuthManager oAuthManager,
            @Named ApiToDataMapper postAdDataMapper,
            @Named ApiToDataMapper adDetailsDataMapper){
        return new OpenApi2RecommendationDataStore(activity, appLanguage, postingService, oAuthManager, postAdDataMapper, adDetailsDataMapper);
    }

    /**
     * The repository receives the data store factory rather than a DataStore, so the factory
     * decides which store serves each request.
     */
    @Provides @Named
    public RecommendationRepository provideRecommendationRepository(RecommendationDataStoreFactory dataStoreFactory){
        return new RecommendationRepositoryImpl(dataStoreFactory);
    }

    @Provides @Named
    public RecommendationLoader provideRecommendationLoader(
            Activity activity,
            @Named RecommendationRepository repository){
        return new RecommendationLoader(activity, repository);
    }

    /**
     * Takes a Provider so that the presenter obtains loader instances itself, when it needs them.
     */
    @Provides @Named
    public RecommendationPresenter provideRecommendationPresenter(
            @Named Provider<RecommendationLoader> recommendationLoaderProvider,
            @Named PostingConfig postingConfig){

        // The locale comes from the system-wide resources configuration, not from the activity. It
        // is read at the moment this method runs and then stays fixed for that presenter.
        return new RecommendationPresenterImpl(
              recommendationLoaderProvider,
                postingConfig,
                Resources.getSystem().getConfiguration().locale
        );
    }
}

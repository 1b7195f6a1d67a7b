/*
 * Wires the push-token posting flow in the same layered shape: a PostPushTokenPresenterImpl around
 * a BaseLoader, and a PostPushTokenLoader over the Activity and a PostPushTokenRepository. The
 * repository sits over a PostPushTokenDataStoreFactory, and that factory over a lazily built
 * PostPushTokenOpenApiDataStore. Unlike PostBindTokenModule, no method here carries a scope
 * annotation, so Dagger builds new objects for each injection request.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import android.app.Activity;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;

import sea.olxsulley.entrance.data.contract.PostPushTokenService;
import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStoreFactory;
import sea.olxsulley.entrance.data.datasource.openapi.pushtoken.PostPushTokenDataMapper;
import sea.olxsulley.entrance.data.datasource.openapi.pushtoken.PostPushTokenOpenApiDataStore;
import sea.olxsulley.entrance.data.repository.PostPushTokenRepositoryImpl;
import sea.olxsulley.entrance.domain.interactor.PostPushTokenLoader;
import sea.olxsulley.entrance.domain.repository.PostPushTokenRepository;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenterImpl;

@dagger.Module
public class PostPushTokenModule {

    /**
     * Because nothing is scoped, a new loader and presenter are built wherever a
     * PostPushTokenPresenter is injected, unlike the fragment-scoped bind-token presenter.
     */
    @Provides
    @Named
    public PostPushTokenPresenter providePostPushTokenPresenter(
            @Named BaseLoader loader) {
        return new PostPushTokenPresenterImpl(loader);
    }

    @Provides
    @Named
    public BaseLoader providePostPushTokenLoader(Activity activity,
                                                 @Named PostPushTokenRepository repository) {
        return new PostPushTokenLoader(activity, repository);
    }

    @Provides
    @Named
    public PostPushTokenRepository providePostPushTokenRepository(@Named PostPushTokenDataStoreFactory factory) {
        return new PostPushTokenRepositoryImpl(factory);
    }

    @Provides
    @Named
    public PostPushTokenDataStoreFactory providePostPushTokenDataStoreFactory(Activity activity, @Named Lazy<DataStore> dataStore) {
        // As in the bind-token flow, Lazy defers building the network data store until the factory
        // calls get() on it.
        return new PostPushTokenDataStoreFactory(activity, dataStore);
    }

    @Provides
    @Named
    public DataStore providePushTokenDataService(Activity activity,
                                                 @Named OAuthManager oAuthManager,
                                                 @Named String apiVersion,
                                                 @Named ApiToDataMapper apiToDataMapper,
                                                 @Named PostPushTokenService olxPostPushTokenService,
                                                 @Named PostPushTokenDataMapper postPushTokenDataMapper) {
        // apiVersion is passed ahead of oAuthManager, the reverse of this method's parameter
        // order.
        return new PostPushTokenOpenApiDataStore(activity, apiVersion, oAuthManager, apiToDataMapper,
                olxPostPushTokenService, postPushTokenDataMapper);
    }

    @Provides
    @Named
    public PostPushTokenDataMapper providePushTokenDataMapper() {
        // Unscoped, so every DataStore built here receives its own mapper.
        return new PostPushTokenDataMapper();
    }
}

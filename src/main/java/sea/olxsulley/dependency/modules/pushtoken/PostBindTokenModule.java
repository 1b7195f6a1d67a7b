/*
 * Wires the bind-token flow as a chain: the presenter wraps a BaseLoader, and the loader combines
 * the Activity with a BindTokenRepository. The repository reads through a
 * BindTokenDataStoreFactory, and that factory holds a lazily created DataStore. The DataStore is a
 * BindTokenOpenApiDataStore assembled from the OAuth manager, the API version, the API-to-data
 * mapper, the BindTokenService and a BindTokenDataMapper from this module. Every binding here
 * carries @FragmentScope, so a component with that scope reuses one instance of each for its
 * lifetime.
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
import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.entrance.data.contract.BindTokenService;
import sea.olxsulley.entrance.data.datasource.BindTokenDataStoreFactory;
import sea.olxsulley.entrance.data.datasource.openapi.bindtoken.BindTokenDataMapper;
import sea.olxsulley.entrance.data.datasource.openapi.bindtoken.BindTokenOpenApiDataStore;
import sea.olxsulley.entrance.data.repository.BindTokenRepositoryImpl;
import sea.olxsulley.entrance.domain.interactor.BindTokenLoader;
import sea.olxsulley.entrance.domain.repository.BindTokenRepository;
import sea.olxsulley.entrance.presentation.presenter.BindTokenPresenter;
import sea.olxsulley.entrance.presentation.presenter.BindTokenPresenterImpl;

@dagger.Module
public class PostBindTokenModule {

    @Provides
    @Named
    @FragmentScope
    public BindTokenPresenter provideBindTokenPresenter(
            @Named BaseLoader loader) {
        // The loader is typed only as BaseLoader, so the presenter depends on the abstract loader
        // rather than on BindTokenLoader directly.
        return new BindTokenPresenterImpl(loader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideBindTokenTokenLoader(Activity activity,
                                                  @Named BindTokenRepository repository) {
        return new BindTokenLoader(activity, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public BindTokenRepository provideBindTokenRepository(@Named BindTokenDataStoreFactory factory) {
        return new BindTokenRepositoryImpl(factory);
    }

    @Provides
    @Named
    @FragmentScope
    public BindTokenDataStoreFactory providePushTokenFactory(Activity activity, @Named Lazy<DataStore> dataStore) {
        // Passing Lazy<DataStore> means the OpenAPI data store and everything it needs are built
        // only when the factory first asks for them.
        return new BindTokenDataStoreFactory(activity, dataStore);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore providePushTokenDataService(Activity activity,
                                                 @Named OAuthManager oAuthManager,
                                                 @Named String apiVersion,
                                                 @Named ApiToDataMapper apiToDataMapper,
                                                 @Named BindTokenService olxBindTokenService,
                                                 @Named BindTokenDataMapper bindTokenDataMapper) {
        // apiVersion is passed ahead of oAuthManager here, the reverse of this method's parameter
        // order.
        return new BindTokenOpenApiDataStore(activity, apiVersion, oAuthManager, apiToDataMapper,
                                             olxBindTokenService, bindTokenDataMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public BindTokenDataMapper provideBindTokenDataMapper() {
        // Takes no inputs, so the mapper has no dependencies to resolve before it is created.
        return new BindTokenDataMapper();
    }
}

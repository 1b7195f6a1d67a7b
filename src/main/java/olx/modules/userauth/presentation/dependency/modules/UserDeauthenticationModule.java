/*
 * Wires the sign-out flow for a fragment: a DefaultUserDeauthenticationPresenterImpl receives a
 * UserDeauthenticationLoader, the loader receives a UserDeauthenticationRepositoryImpl, the
 * repository receives a UserDeauthenticationDataStoreFactory, and that factory receives a
 * DeauthenticationOpenApiDataStore built on Retrofit's OpenApiAuthService. The constructor fixes
 * the identifier and LoaderManager for the whole module: the LoaderManager goes to the presenter
 * and the identifier goes to the data store. The presenter, loader, repository, data store factory
 * and request model are @FragmentScope, so a component of that scope reuses one of each, while the
 * service, mapper and data store are unscoped.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.userauth.data.contract.OpenApiAuthService;
import olx.modules.userauth.data.datasource.UserDeauthenticationDataStoreFactory;
import olx.modules.userauth.data.datasource.openapi.UserDeauthenticationDataMapper;
import olx.modules.userauth.data.datasource.openapi.deauth.DeauthenticationOpenApiDataStore;
import olx.modules.userauth.data.model.request.DeauthenticationRequestModel;
import olx.modules.userauth.data.repository.UserDeauthenticationRepositoryImpl;
import olx.modules.userauth.domain.interactor.UserDeauthenticationLoader;
import olx.modules.userauth.domain.repository.UserDeauthenticationRepository;
import olx.modules.userauth.presentation.presenter.DefaultUserDeauthenticationPresenterImpl;
import olx.modules.userauth.presentation.presenter.UserDeauthenticationPresenter;
import olx.presentation.dependency.FragmentScope;

import retrofit.RestAdapter;

@Module
public class UserDeauthenticationModule {

    /**
     * Protected and not final, so a subclass can read or replace it; it is only read when
     * provideUserDeauthenticationPresenter runs, so a change made before then reaches the
     * presenter.
     */
    protected LoaderManager loaderManager;

    /**
     * Fixed at construction and passed unchanged into every DeauthenticationOpenApiDataStore this
     * module builds.
     */
    private final String identifier;

    public UserDeauthenticationModule(String identifier, LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
        this.identifier = identifier;
    }

    @Provides @Named @FragmentScope
    public UserDeauthenticationPresenter provideUserDeauthenticationPresenter(@Named UserDeauthenticationLoader loader) {
        return new DefaultUserDeauthenticationPresenterImpl(loaderManager, loader);
    }

    @Provides @Named @FragmentScope
    public UserDeauthenticationLoader provideUserDeauthenticationLoader(Context context, @Named UserDeauthenticationRepository repository, @Named RequestModel requestModel) {
        // Routes through createLoader, so a subclass can override that public method to build a
        // different loader while this binding, its qualifier and its scope stay as they are.
        return createLoader(context, repository, requestModel);
    }

    public UserDeauthenticationLoader createLoader(Context context, UserDeauthenticationRepository repository, RequestModel requestModel) {
        return new UserDeauthenticationLoader<>(context, repository, requestModel);
    }

    @Provides @Named @FragmentScope
    public UserDeauthenticationRepository provideRepository(@Named UserDeauthenticationDataStoreFactory userDeauthenticationDataStoreFactory) {
        return new UserDeauthenticationRepositoryImpl(userDeauthenticationDataStoreFactory);
    }

    @Provides @Named @FragmentScope
    public UserDeauthenticationDataStoreFactory provideDataStoreFactory(Context context, @Named Lazy<DataStore> userDeauthenticationDataStore) {
        // The data store arrives as a Dagger Lazy, so it is not built when the factory is created
        // but only when the factory first asks for it.
        return new UserDeauthenticationDataStoreFactory(context, userDeauthenticationDataStore);
    }

    @Provides @Named @FragmentScope
    public RequestModel provideRequestModel() {
        return new DeauthenticationRequestModel();
    }

    /*-------------------------------------------------- DATA -----------------------------------------------------*/

    @Provides
    @Named
    public OpenApiAuthService provideOpenApiAuthService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApiAuthService.class);
    }

    @Provides @Named
    public ApiToDataMapper provideResponseMapper() {
        return new UserDeauthenticationDataMapper();
    }

    @Provides @Named
    public DataStore provideUserDeauthenticationDataStore(Context context, @Named OpenApiAuthService openApiAuthService, @Named OAuthManager oAuthManager,
                                      @Named ApiToDataMapper apiToDataMapper, @Named ApiToDataMapper fallbackDataMapper) {
        // Only this store receives the module's identifier, and it takes the full OAuthManager
        // rather than the OAuthManager.OAuthBuilder used by the sign-in stores.
        return new DeauthenticationOpenApiDataStore(context, identifier, openApiAuthService, oAuthManager, apiToDataMapper, fallbackDataMapper);
    }
}

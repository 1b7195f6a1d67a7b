/*
 * Builds the objects for Facebook sign-in within one fragment scope. A request model and a data
 * store factory come first; the factory takes the context and a lazily obtained remote data store.
 * A repository wraps that factory, and a loader joins context, repository and request model. A
 * presenter ties the loader to the held LoaderManager. Presenter and loader are both built through
 * public create methods that a subclass can override. Every provider is @FragmentScope, so one
 * scoped component shares a single instance of each. The LoaderManager is the only state and is
 * read only when the presenter is built.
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
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.data.model.request.FacebookAuthenticationRequestModel;
import olx.modules.userauth.data.repository.UserAuthenticationRepositoryImpl;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.presentation.presenter.DefaultFacebookAuthenticationPresenterImpl;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;
import olx.presentation.dependency.FragmentScope;

@Module
public class FacebookAuthenticationModule {

    /**
     * Kept from the constructor and passed to the presenter in createPresenter. It is protected,
     * so a subclass can read it or replace it before the presenter is built.
     */
    protected LoaderManager loaderManager;

    public FacebookAuthenticationModule(LoaderManager loaderManager){
        this.loaderManager = loaderManager;
    }

    /**
     * Delegates to createPresenter, so an override of that method changes the presenter type while
     * this method keeps its scope and qualifier.
     */
    @Provides
    @FragmentScope
    @Named
    public FacebookAuthenticationPresenter provideFacebookAuthenticationPresenter(@Named UserAuthenticationLoader loader){
        return createPresenter(loader);
    }

    /**
     * Builds the default Facebook presenter from the held LoaderManager and the given loader. A
     * subclass may override this to supply another FacebookAuthenticationPresenter.
     */
    public FacebookAuthenticationPresenter createPresenter(UserAuthenticationLoader loader){
        return new DefaultFacebookAuthenticationPresenterImpl(loaderManager, loader);
    }

    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationLoader provideUserAuthenticationLoader(Context context,
                                                                    @Named UserAuthenticationRepository repository,
                                                                    @Named RequestModel loaderInput){
        // Loader construction is likewise routed through the overridable createLoader.
        return createLoader(context, repository, loaderInput);
    }

    public UserAuthenticationLoader createLoader(Context context, UserAuthenticationRepository repository, RequestModel loaderInput){
        return new UserAuthenticationLoader(context, repository, loaderInput);
    }

    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationRepository provideRepository(@Named UserAuthenticationDataStoreFactory factory){
        return new UserAuthenticationRepositoryImpl(factory);
    }

    /**
     * The Lazy wrapper postpones creating the remote data store until the factory first calls
     * get() on it.
     */
    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationDataStoreFactory provideDataStoreFactory(Context context, @Named Lazy<DataStore> remoteDataStore){
        return new UserAuthenticationDataStoreFactory(context, remoteDataStore);
    }

    /**
     * The Facebook request model set here is what makes this graph's loader send Facebook
     * authentication input.
     */
    @Provides
    @FragmentScope
    @Named
    public RequestModel provideRequestModel(){
        return new FacebookAuthenticationRequestModel();
    }
}

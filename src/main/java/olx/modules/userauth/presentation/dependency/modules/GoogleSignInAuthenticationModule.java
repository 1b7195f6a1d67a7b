/*
 * Builds the objects for Google sign-in within one fragment scope. A Google request model and a
 * data store factory come first; the factory is built from the context and a lazily obtained
 * remote data store. A repository wraps the factory, and a loader combines context, repository and
 * request model. A presenter drives the loader through the held LoaderManager. Presenter and
 * loader creation both pass through public methods that a subclass can override, while the
 * provider methods keep their @FragmentScope and qualifier. The LoaderManager is the only state
 * and is used only when the presenter is created.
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
import olx.modules.userauth.data.model.request.GoogleAuthenticationRequestModel;
import olx.modules.userauth.data.repository.UserAuthenticationRepositoryImpl;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.presentation.presenter.DefaultGoogleSignInAuthenticationPreseterImpl;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;
import olx.presentation.dependency.FragmentScope;

@Module
public class GoogleSignInAuthenticationModule {

    /**
     * Stored from the constructor and handed to the presenter by createPresenter. Being protected,
     * it can be read or replaced by a subclass before the presenter is built.
     */
    protected LoaderManager loaderManager;

    public GoogleSignInAuthenticationModule(LoaderManager loaderManager){
        this.loaderManager = loaderManager;
    }

    /**
     * Forwards to createPresenter, so overriding that method swaps the presenter while this method
     * keeps its scope and qualifier.
     */
    @Provides
    @FragmentScope
    @Named
    public GoogleSignInAuthenticationPresenter provideGoogleSignInAuthenticationPresenter(@Named UserAuthenticationLoader loader){
        return createPresenter(loader);
    }

    /**
     * Returns DefaultGoogleSignInAuthenticationPreseterImpl bound to the held LoaderManager and
     * the given loader. Any override must still return a GoogleSignInAuthenticationPresenter.
     */
    public GoogleSignInAuthenticationPresenter createPresenter(UserAuthenticationLoader loader){
        return new DefaultGoogleSignInAuthenticationPreseterImpl(loaderManager, loader);
    }

    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationLoader provideUserAuthenticationLoader(Context context,
                                                                    @Named UserAuthenticationRepository repository,
                                                                    @Named RequestModel requestModel){
        // The requestModel parameter is passed on as createLoader's loaderInput, so the loader
        // receives the same scoped request model.
        return createLoader(context, repository, requestModel);
    }

    /**
     * Builds the loader from its three inputs; a subclass can override this to return a different
     * UserAuthenticationLoader.
     */
    public UserAuthenticationLoader createLoader(Context context,
                                                 UserAuthenticationRepository repository,
                                                 RequestModel loaderInput){
        return new UserAuthenticationLoader(context, repository, loaderInput);
    }

    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationRepository provideRepository(@Named UserAuthenticationDataStoreFactory factory){
        return new UserAuthenticationRepositoryImpl(factory);
    }

    /**
     * The remote store comes as a Lazy, so it is not created until the factory first calls get()
     * on it.
     */
    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationDataStoreFactory provideDataStoreFactory(Context context, @Named Lazy<DataStore> remoteDataStore){
        return new UserAuthenticationDataStoreFactory(context, remoteDataStore);
    }

    /**
     * Choosing the Google request model here is what makes this graph's loader send Google
     * authentication input.
     */
    @Provides
    @FragmentScope
    @Named
    public RequestModel provideRequestModel(){
        return new GoogleAuthenticationRequestModel();
    }
}

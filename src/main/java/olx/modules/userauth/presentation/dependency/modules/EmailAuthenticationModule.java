/*
 * Builds the objects for email sign-in within one fragment scope. A request model and a data store
 * factory come first; the factory takes the context and a remote data store that is only obtained
 * when first needed. A repository wraps that factory, a loader joins context, repository and
 * request model, and a presenter drives that loader through the held LoaderManager. Every provider
 * is marked @FragmentScope, so a component of that scope hands each dependent the same instance.
 * The LoaderManager is the only state, and it is given to the presenter this module builds.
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
import olx.modules.userauth.data.model.request.EmailAuthenticationRequestModel;
import olx.modules.userauth.data.repository.UserAuthenticationRepositoryImpl;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.presentation.presenter.DefaultEmailAuthenticationPresenterImpl;
import olx.modules.userauth.presentation.presenter.EmailAuthenticationPresenter;
import olx.presentation.dependency.FragmentScope;

@Module
public class EmailAuthenticationModule {

    /**
     * Set by the constructor and read only when the presenter is created. Nothing in this class
     * checks it for null, so a null value reaches the presenter unchanged.
     */
    protected LoaderManager loaderManager;

    public EmailAuthenticationModule(LoaderManager loaderManager){
        this.loaderManager = loaderManager;
    }

    /**
     * Pairs the held LoaderManager with the scoped loader, so the presenter drives the same loader
     * instance that other dependents in the scope receive.
     */
    @Provides
    @FragmentScope
    @Named
    public EmailAuthenticationPresenter provideEmailAuthenticationPresenter(@Named UserAuthenticationLoader loader){
        return new DefaultEmailAuthenticationPresenterImpl(loaderManager, loader);
    }

    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationLoader provideUserAuthenticationLoader(Context context,
                                                                    @Named UserAuthenticationRepository repository,
                                                                    @Named RequestModel loaderInput){
        // Goes through the public createLoader rather than constructing inline. A subclass can
        // override createLoader to change how the loader is built while this method keeps its
        // scope and qualifier.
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
     * The remote data store arrives as a Lazy, so it is not created when this factory is built,
     * only when something first calls get() on it.
     */
    @Provides
    @FragmentScope
    @Named
    public UserAuthenticationDataStoreFactory provideDataStoreFactory(Context context, @Named Lazy<DataStore> remoteDataStore){
        return new UserAuthenticationDataStoreFactory(context, remoteDataStore);
    }

    /**
     * This is what makes the loader an email loader: the loader provider receives this request
     * model as its input.
     */
    @Provides
    @FragmentScope
    @Named
    public RequestModel provideRequestModel(){
        return new EmailAuthenticationRequestModel();
    }
}

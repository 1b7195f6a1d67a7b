/*
 * Dagger module that builds the forgot-password stack for one fragment scope, from data store up
 * to presenter. A fresh data mapper plus the injected OAuth manager, API version string, API
 * mapper and profile service feed the data store. The store reaches the store factory as a Lazy,
 * the factory feeds the repository, the repository feeds the loader and the loader feeds the
 * presenter. Each binding is @FragmentScope, so one component builds each object once and reuses
 * it.
 */
package olx.modules.profile.dependency.modules;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.ForgotPasswordDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.forgotpassword.OpenApi2ForgotPasswordDataMapper;
import olx.modules.profile.data.datasource.openapi2.forgotpassword.OpenApi2ForgotPasswordDataStore;
import olx.modules.profile.data.repository.ForgotPasswordRepositoryImpl;
import olx.modules.profile.domain.interactor.ForgotPasswordLoader;
import olx.modules.profile.domain.repository.ForgotPasswordRepository;
import olx.modules.profile.presentation.presenter.ForgotPasswordPresenter;
import olx.modules.profile.presentation.presenter.ForgotPasswordPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ForgotPasswordModule
{
    /**
     * Activity given at construction; presenter, loader, store factory and data store all receive
     * this same instance.
     */
    private final BaseActivity activity;

    public ForgotPasswordModule(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Provides
    @Named
    @FragmentScope
    public ForgotPasswordPresenter providePresenter(@Named BaseLoader loader)
    {
        // The loader comes from provideLoader below, so it is the same scoped loader the rest of
        // this scope sees.
        return new ForgotPasswordPresenterImpl(activity, loader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideLoader(@Named ForgotPasswordRepository repository)
    {
        // Wraps the repository from provideRepository; the presenter reaches data only through
        // this loader.
        return new ForgotPasswordLoader(activity, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public ForgotPasswordRepository provideRepository(@Named ForgotPasswordDataStoreFactory factory)
    {
        // The repository gets no data store directly; it reaches one through the factory.
        return new ForgotPasswordRepositoryImpl(factory);
    }

    @Provides
    @Named
    @FragmentScope
    public ForgotPasswordDataStoreFactory provideDataStoreFactory(@Named Lazy<DataStore> dataStore)
    {
        // The generated factory passes DoubleCheck.lazy(provider), so the data store and its
        // network dependencies are built on the first get() only, and that Lazy hands back the
        // same store afterwards.
        return new ForgotPasswordDataStoreFactory(activity, dataStore);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore provideDataStore(@Named OAuthManager OAuthManager,
                                      @Named String profileApiVersion,
                                      @Named ApiToDataMapper apiToDataMapper,
                                      @Named OlxProfileService olxProfileService,
                                      @Named OpenApi2ForgotPasswordDataMapper dataMapper)
    {
        // The constructor takes the API version before the OAuth manager, unlike the parameter
        // order here, so keep arguments matched to the constructor when editing.
        return new OpenApi2ForgotPasswordDataStore(activity, profileApiVersion, OAuthManager, apiToDataMapper, olxProfileService, dataMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public OpenApi2ForgotPasswordDataMapper provideDataMapper()
    {
        // Takes no dependencies, so it can be built at any point in the graph.
        return new OpenApi2ForgotPasswordDataMapper();
    }
}

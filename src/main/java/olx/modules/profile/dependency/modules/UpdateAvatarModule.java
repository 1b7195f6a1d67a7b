/*
 * Dagger module that builds the avatar-update stack for one fragment scope, from data store up to
 * presenter. The data store combines the activity, a cacheable response, the API version, the
 * OAuth manager, the API mapper, the profile service and a fresh data mapper. It reaches the store
 * factory as a Lazy, and the factory, repository, loader and presenter are each wrapped by the
 * next. Each binding is @FragmentScope, so one component builds each object once per scope.
 */
package olx.modules.profile.dependency.modules;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.UpdateAvatarDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.updateavatar.OpenApi2UpdateAvatarDataMapper;
import olx.modules.profile.data.datasource.openapi2.updateavatar.OpenApi2UpdateAvatarDataStore;
import olx.modules.profile.data.repository.UpdateAvatarRepositoryImpl;
import olx.modules.profile.domain.interactor.UpdateAvatarLoader;
import olx.modules.profile.domain.repository.UpdateAvatarRepository;
import olx.modules.profile.presentation.presenter.UpdateAvatarPresenter;
import olx.modules.profile.presentation.presenter.UpdateAvatarPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class UpdateAvatarModule
{
    /**
     * Activity given at construction and passed to presenter, loader, store factory and data
     * store.
     */
    private final BaseActivity activity;

    public UpdateAvatarModule(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Provides
    @Named
    @FragmentScope
    public UpdateAvatarPresenter providePresenter(@Named BaseLoader loader)
    {
        // Gets the scoped loader from provideLoader below.
        return new UpdateAvatarPresenterImpl(activity, loader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideLoader(@Named UpdateAvatarRepository repository)
    {
        // Wraps the repository from provideRepository; the presenter uses it to reach data.
        return new UpdateAvatarLoader(activity, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public UpdateAvatarRepository provideRepository(@Named UpdateAvatarDataStoreFactory factory)
    {
        // The repository reaches the data store only through the factory.
        return new UpdateAvatarRepositoryImpl(factory);
    }

    @Provides
    @Named
    @FragmentScope
    public UpdateAvatarDataStoreFactory provideDataStoreFactory(@Named Lazy<DataStore> dataStore)
    {
        // The Lazy delays building the data store and all its dependencies until the factory first
        // asks for it.
        return new UpdateAvatarDataStoreFactory(activity, dataStore);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore provideDataStore(@Named OAuthManager OAuthManager,
                                      @Named CacheableResponse cacheableResponse,
                                      @Named String profileApiVerson,
                                      @Named ApiToDataMapper apiToDataMapper,
                                      @Named OlxProfileService olxProfileService,
                                      @Named OpenApi2UpdateAvatarDataMapper dataMapper)
    {
        // The constructor order is activity, cache, version, OAuth manager, API mapper, service,
        // mapper, which differs from the parameter order above. The cache is the unscoped one
        // built by ProfileModule when that module supplies it.
        return new OpenApi2UpdateAvatarDataStore(activity, cacheableResponse, profileApiVerson, OAuthManager, apiToDataMapper, olxProfileService, dataMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public OpenApi2UpdateAvatarDataMapper provideDataMapper()
    {
        // Takes no dependencies.
        return new OpenApi2UpdateAvatarDataMapper();
    }
}

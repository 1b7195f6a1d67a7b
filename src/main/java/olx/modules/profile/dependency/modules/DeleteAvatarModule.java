/*
 * Wires the avatar-deletion feature as a chain of objects: the presenter wraps a loader, the
 * loader wraps a repository, and the repository wraps a data store factory. That factory is given
 * the data store only through a Lazy handle. The data store gathers the pieces supplied from
 * outside: the OAuth manager, the response cache, the API base string, the API-to-data mapper and
 * the profile service. It also takes a mapper that this module creates itself. The activity given
 * to the constructor is shared by the presenter, loader, data store factory and data store.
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
import olx.modules.profile.data.datasource.DeleteAvatarDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.deleteavatar.OpenApi2DeleteAvatarDataMapper;
import olx.modules.profile.data.datasource.openapi2.deleteavatar.OpenApi2DeleteAvatarDataStore;
import olx.modules.profile.data.repository.DeleteAvatarRepositoryImpl;
import olx.modules.profile.domain.interactor.DeleteAvatarLoader;
import olx.modules.profile.domain.repository.DeleteAvatarRepository;
import olx.modules.profile.presentation.presenter.DeleteAvatarPresenter;
import olx.modules.profile.presentation.presenter.DeleteAvatarPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class DeleteAvatarModule {
    /**
     * Set once in the constructor and never reassigned. It is passed as the first argument to four
     * of the objects this module builds.
     */
    private final BaseActivity activity;

    public DeleteAvatarModule(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Provides @FragmentScope
    @Named
    public DeleteAvatarPresenter providePresenter(@Named BaseLoader loader) {
        return new DeleteAvatarPresenterImpl(activity, loader);
    }

    @Provides @FragmentScope
    @Named
    public BaseLoader provideLoader(@Named DeleteAvatarRepository repository) {
        return new DeleteAvatarLoader(activity, repository);
    }

    @Provides @FragmentScope
    @Named
    public DeleteAvatarRepository provideRepository(@Named DeleteAvatarDataStoreFactory dataStoreFactory) {
        return new DeleteAvatarRepositoryImpl(dataStoreFactory);
    }

    @Provides @FragmentScope
    @Named
    public DeleteAvatarDataStoreFactory provideDataStoreFactory(@Named Lazy<DataStore> dataStore) {
        return new DeleteAvatarDataStoreFactory(activity, dataStore);
    }

    @Provides @FragmentScope
    @Named
    public DataStore provideDataStore(@Named OAuthManager oAuthManager,
                                      @Named CacheableResponse cacheableResponse,
                                      @Named String uriApiV2,
                                      @Named ApiToDataMapper apiToDataMapper,
                                      @Named OlxProfileService olxService,
                                      @Named OpenApi2DeleteAvatarDataMapper dataMapper) {
        // The constructor's argument order differs from this method's parameter order: the cache
        // and the base string come before the OAuth manager. Match arguments by type when adding
        // or reordering them.
        return new OpenApi2DeleteAvatarDataStore(activity, cacheableResponse, uriApiV2,
                oAuthManager, apiToDataMapper, olxService, dataMapper);
    }

    @Provides @FragmentScope
    @Named
    public OpenApi2DeleteAvatarDataMapper provideDataMapper() {
        return new OpenApi2DeleteAvatarDataMapper();
    }
}

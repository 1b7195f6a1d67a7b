/*
 * Wires the profile-editing feature as a chain of objects: the presenter wraps a loader, the
 * loader wraps a repository, and the repository wraps a data store factory. That factory is given
 * the data store only through a Lazy handle. The data store gathers the OAuth manager, the
 * response cache, the API base string, the API-to-data mapper and the profile service, all
 * supplied from outside. It also takes a view-profile mapper that this module creates. The
 * activity given to the constructor is shared by the presenter, loader, data store factory and
 * data store.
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
import olx.modules.profile.data.datasource.EditProfileDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.editprofile.OpenApi2EditProfileDataStore;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataMapper;
import olx.modules.profile.data.repository.EditProfileRepositoryImpl;
import olx.modules.profile.domain.interactor.EditProfileLoader;
import olx.modules.profile.domain.repository.EditProfileRepository;
import olx.modules.profile.presentation.presenter.EditProfilePresenter;
import olx.modules.profile.presentation.presenter.EditProfilePresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class EditProfileModule {
    /**
     * Set once in the constructor and never reassigned. It is passed as the first argument to four
     * of the objects this module builds.
     */
    private final BaseActivity activity;

    public EditProfileModule(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Provides @FragmentScope
    @Named
    public EditProfilePresenter providePresenter(@Named BaseLoader loader) {
        return new EditProfilePresenterImpl(activity, loader);
    }

    @Provides @FragmentScope
    @Named
    public BaseLoader provideLoader(@Named EditProfileRepository repository) {
        return new EditProfileLoader(activity, repository);
    }

    @Provides @FragmentScope
    @Named
    public EditProfileRepository provideRepository(@Named EditProfileDataStoreFactory dataStoreFactory) {
        return new EditProfileRepositoryImpl(dataStoreFactory);
    }

    @Provides @FragmentScope
    @Named
    public EditProfileDataStoreFactory provideDataStoreFactory(@Named Lazy<DataStore> dataStore) {
        return new EditProfileDataStoreFactory(activity, dataStore);
    }

    @Provides @FragmentScope
    @Named
    public DataStore provideDataStore(@Named OAuthManager oAuthManager,
                                      @Named CacheableResponse cacheableResponse,
                                      @Named String uriApiV2,
                                      @Named ApiToDataMapper apiToDataMapper,
                                      @Named OlxProfileService olxService,
                                      @Named OpenApi2ViewProfileDataMapper dataMapper) {
        // The constructor's argument order differs from this method's parameter order: the cache
        // and the base string come before the OAuth manager. Keep arguments matched by type when
        // changing either list.
        return new OpenApi2EditProfileDataStore(activity, cacheableResponse, uriApiV2,
                oAuthManager, apiToDataMapper, olxService, dataMapper);
    }

    @Provides @FragmentScope
    @Named
    public OpenApi2ViewProfileDataMapper provideDataMapper() {
        return new OpenApi2ViewProfileDataMapper();
    }
}

/*
 * Builds the profile-viewing chain for one BaseActivity. An OpenApi2ViewProfileDataStore is
 * wrapped lazily in a ProfileDataStoreFactory, which feeds ViewProfileRepositoryImpl, then
 * ViewProfileLoader, then ViewProfilePresenterImpl. Each provide method takes the link below it as
 * a parameter, so resolution runs from the data mapper upward. Besides that chain, the module also
 * offers a LayoutTransition.
 */
package olx.modules.profile.dependency.modules;

import android.animation.LayoutTransition;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.ProfileDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataMapper;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataStore;
import olx.modules.profile.data.repository.ViewProfileRepositoryImpl;
import olx.modules.profile.domain.interactor.ViewProfileLoader;
import olx.modules.profile.domain.repository.ViewProfileRepository;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;
import olx.modules.profile.presentation.presenter.ViewProfilePresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ViewProfileModule {
	/**
	 * Set once by the constructor, not checked for null, and passed into the presenter, loader,
	 * data store factory and data store.
	 */
	private final BaseActivity activity;

	public ViewProfileModule(BaseActivity activity) {
		this.activity = activity;
	}

	@Provides
	@Named
	@FragmentScope
	public ViewProfilePresenter providePresenter(@Named BaseLoader loader, @Named DataSource dataSource) {
		// Unlike the loader and repository, the presenter also takes a DataSource, which is passed
		// to the constructor alongside the loader.
		return new ViewProfilePresenterImpl(activity, loader, dataSource);
	}

	@Provides
	@Named
	@FragmentScope
	public BaseLoader provideLoader(@Named ViewProfileRepository repository) {
		return new ViewProfileLoader(activity, repository);
	}

	@Provides
	@Named
	@FragmentScope
	public ViewProfileRepository provideRepository(@Named ProfileDataStoreFactory factory) {
		return new ViewProfileRepositoryImpl(factory);
	}

	@Provides
	@Named
	@FragmentScope
	public ProfileDataStoreFactory provideDataStoreFactory(@Named CacheableResponse cache,
			@Named Lazy<DataStore> dataStores) {
		return new ProfileDataStoreFactory(activity, cache, dataStores);
	}

	@Provides
	@Named
	@FragmentScope
	public DataStore provideDataStore(@Named OAuthManager oAuthManager,
			@Named CacheableResponse cache,
			@Named String apiVersion,
			@Named ApiToDataMapper apiToDataMapper,
			@Named OlxProfileService profileService,
			@Named OpenApi2ViewProfileDataMapper dataMapper) {
		// The constructor order differs from the parameter order: activity, cache, API version,
		// OAuth manager, mapper, service, data mapper.
		return new OpenApi2ViewProfileDataStore(activity, cache, apiVersion, oAuthManager, apiToDataMapper, profileService, dataMapper);
	}

	@Provides
	@Named
	@FragmentScope
	public OpenApi2ViewProfileDataMapper provideEnteranceDataMapper() {
		return new OpenApi2ViewProfileDataMapper();
	}

    /**
     * Returns a new android LayoutTransition with its default settings. The method is protected,
     * but the factory in this package can still call it.
     */
    @Provides
    @Named
    @FragmentScope
    protected LayoutTransition provideLayoutTransition() {
        return new LayoutTransition();
    }
}

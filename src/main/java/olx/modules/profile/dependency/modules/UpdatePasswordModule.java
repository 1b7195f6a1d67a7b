/*
 * Builds the password-update chain for one BaseActivity. An OpenApi2UpdatePasswordDataStore is
 * wrapped lazily in an UpdatePasswordDataStoreFactory, which feeds UpdatePasswordRepositoryImpl,
 * then UpdatePasswordLoader, then UpdatePasswordPresenterImpl. Each provide method takes the link
 * below it as a parameter, so resolution runs from the data mapper up to the presenter. The
 * activity given to the constructor goes into the presenter, the loader, the data store factory
 * and the data store.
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
import olx.modules.profile.data.datasource.UpdatePasswordDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.updatepassword.OpenApi2UpdatePasswordDataMapper;
import olx.modules.profile.data.datasource.openapi2.updatepassword.OpenApi2UpdatePasswordDataStore;
import olx.modules.profile.data.repository.UpdatePasswordRepositoryImpl;
import olx.modules.profile.domain.interactor.UpdatePasswordLoader;
import olx.modules.profile.domain.repository.UpdatePasswordRepository;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class UpdatePasswordModule {
	/**
	 * Set once by the constructor and never checked for null; a null here is handed to every
	 * object that takes the activity.
	 */
	private final BaseActivity activity;

	public UpdatePasswordModule(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Each binding in this module carries FragmentScope, so a component of that scope keeps one
	 * instance of each rather than calling these methods on every request.
	 */
	@Provides
    @Named
	@FragmentScope
	public UpdatePasswordPresenter providePresenter(@Named BaseLoader loader) {
		return new UpdatePasswordPresenterImpl(activity, loader);
	}

	@Provides
    @Named
	@FragmentScope
	public BaseLoader provideLoader(@Named UpdatePasswordRepository repository) {
		return new UpdatePasswordLoader(activity, repository);
	}

	@Provides
    @Named
	@FragmentScope
	public UpdatePasswordRepository provideRepository(@Named UpdatePasswordDataStoreFactory dataStoreFactory) {
		return new UpdatePasswordRepositoryImpl(dataStoreFactory);
	}

	@Provides
    @Named
	@FragmentScope
	public UpdatePasswordDataStoreFactory provideDataStoreFactory(@Named Lazy<DataStore> dataStores) {
		return new UpdatePasswordDataStoreFactory(activity, dataStores);
	}

	@Provides
    @Named
    @FragmentScope
    public DataStore provideDataStore(@Named OAuthManager oAuthManager,
		                      @Named String apiVersion,
		                      @Named ApiToDataMapper apiToDataMapper,
		                      @Named OlxProfileService olxProfileService,
		                      @Named OpenApi2UpdatePasswordDataMapper dataMapper
		                     ) {
        // The constructor takes the arguments in a different order from this method: activity, API
        // version, OAuth manager, then mapper, service and data mapper. Keep that mapping if
        // either signature changes.
        return new OpenApi2UpdatePasswordDataStore(activity, apiVersion, oAuthManager, apiToDataMapper, olxProfileService, dataMapper);
	}

	@Provides
	@Named
	@FragmentScope
	public OpenApi2UpdatePasswordDataMapper provideDataMapper() {
		// Takes no inputs, so this is the bottom of the chain; each call creates a new mapper.
		return new OpenApi2UpdatePasswordDataMapper();
	}
}

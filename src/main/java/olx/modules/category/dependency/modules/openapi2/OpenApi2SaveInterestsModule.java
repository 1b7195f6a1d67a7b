/*
 * Dagger module that, within FragmentScope, supplies the objects for saving interests. It provides
 * a response mapper and a cloud DataStore, a repository built from a SaveInterestsDataStoreFactory
 * and an EventBus, a loader pairing the Activity with that repository, and a presenter wrapping
 * the loader. Each method only constructs its object, and Dagger feeds each layer's result into
 * the next.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2InterestService;
import olx.modules.category.data.datasource.SaveInterestsDataStoreFactory;
import olx.modules.category.data.datasource.openapi2.saveinterests.OpenApi2SaveInterestsDataMapper;
import olx.modules.category.data.datasource.openapi2.saveinterests.OpenApi2SaveInterestsDataStore;
import olx.modules.category.data.repository.SaveInterestsRepositoryImpl;
import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.domain.repository.SaveInterestsRepository;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;
import olx.modules.category.presentation.presenter.SaveInterestsPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class OpenApi2SaveInterestsModule {
	@Provides
	@Named
	@FragmentScope
	protected ApiToDataMapper provideSaveInterestsDataMapper() {
		// Takes no arguments and creates a new mapper on each call. Reuse within a fragment comes
		// only from the scoped binding.
		return new OpenApi2SaveInterestsDataMapper();
	}

	@Provides
	@Named
	@FragmentScope
	protected DataStore provideSaveInterestsCloudDataStore(Activity activity, @Named String name, @Named CacheableResponse cacheableResponse,
	                                                       @Named OpenApi2InterestService service, @Named OAuthManager authManager, @Named ApiToDataMapper primaryMapper,
	                                                       @Named ApiToDataMapper secondaryMapper) {
		// The constructor receives service before cacheableResponse, the reverse of this method's
		// parameter order and of the get-interests data store. Keep this order matched to
		// OpenApi2SaveInterestsDataStore's constructor. The two mappers share a type, so a swap
		// between them would compile unnoticed.
		return new OpenApi2SaveInterestsDataStore(activity, name, service, cacheableResponse, authManager,
				primaryMapper, secondaryMapper);
	}

	@Provides
	@Named
	@FragmentScope
	SaveInterestsRepository provideSaveInterestsRepository(SaveInterestsDataStoreFactory dataStoreFactory, EventBus eventBus) {
		// Unlike the get-interests repository, this one also receives an EventBus alongside the
		// data store factory.
		return new SaveInterestsRepositoryImpl(dataStoreFactory, eventBus);
	}

	@Provides
	@Named
	@FragmentScope
	public SaveInterestsLoader provideSaveInterestsLoader(Activity activity, @Named SaveInterestsRepository repository) {
		// The loader combines the injected Activity with the repository bound just above.
		return new SaveInterestsLoader(activity, repository);
	}

	@Provides
	@Named
	@FragmentScope
	public SaveInterestsPresenter provideSaveInterestsPresenter(@Named SaveInterestsLoader loader) {
		// The presenter wraps the loader from provideSaveInterestsLoader, which completes the
		// chain from presenter to loader to repository.
		return new SaveInterestsPresenterImpl(loader);
	}
}

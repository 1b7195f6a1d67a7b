/*
 * Dagger module that, within FragmentScope, supplies the objects for fetching interests. At the
 * data end it provides a response mapper and a cloud DataStore, then a repository over a
 * GetInterestsDataStoreFactory, and on top a loader and a presenter. Each method only constructs
 * its object. The presenter depends on the loader, the loader on the repository, and Dagger
 * supplies those arguments from the other bindings.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2InterestService;
import olx.modules.category.data.datasource.GetInterestsDataStoreFactory;
import olx.modules.category.data.datasource.openapi2.getinterests.OpenApi2GetInterestsDataMapper;
import olx.modules.category.data.datasource.openapi2.getinterests.OpenApi2GetInterestsDataStore;
import olx.modules.category.data.repository.GetInterestsRepositoryImpl;
import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.domain.repository.GetInterestsRepository;
import olx.modules.category.presentation.presenter.GetInterestsPresenter;
import olx.modules.category.presentation.presenter.GetInterestsPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class OpenApi2GetInterestsModule {
	@Provides
	@Named
	@FragmentScope
	protected ApiToDataMapper provideInterestsDataMapper() {
		// No arguments are needed, and a new mapper is created on each call. Any reuse within a
		// fragment comes from the FragmentScope binding, not from this method.
		return new OpenApi2GetInterestsDataMapper();
	}

	@Provides
	@Named
	@FragmentScope
	protected DataStore provideGetInterestsCloudDataStore(Activity activity, @Named String name, @Named CacheableResponse cacheableResponse,
	                                                      @Named OpenApi2InterestService service, @Named OAuthManager authManager, @Named ApiToDataMapper primaryMapper,
	                                                      @Named ApiToDataMapper secondaryMapper) {
		// The values are passed on in the order received, with cacheableResponse before service.
		// The two mappers share a type, so only their position tells the data store which one is
		// primary.
		return new OpenApi2GetInterestsDataStore(activity, name, cacheableResponse, service, authManager, primaryMapper, secondaryMapper);
	}

	@Provides
	@Named
	@FragmentScope
	GetInterestsRepository provideGetInterestsRepository(GetInterestsDataStoreFactory dataStoreFactory) {
		// The repository gets only the data store factory; it does not take the DataStore built
		// above directly.
		return new GetInterestsRepositoryImpl(dataStoreFactory);
	}

	@Provides
	@Named
	@FragmentScope
	public GetInterestsLoader provideGetInterestsLoader(Activity activity, @Named GetInterestsRepository repository) {
		// The loader combines the injected Activity with the repository bound by
		// provideGetInterestsRepository.
		return new GetInterestsLoader(activity, repository);
	}

	@Provides
	@Named
	@FragmentScope
	public GetInterestsPresenter provideGetInterestsPresenter(@Named GetInterestsLoader loader) {
		// The presenter wraps the loader from provideGetInterestsLoader, which closes the chain
		// from presenter to loader to repository.
		return new GetInterestsPresenterImpl(loader);
	}
}

/*
 * Declares the bindings for deleting an uploaded image as a chain. A mapper, the posting service
 * and the OAuth manager go into an OpenApi2ImageDeleteDataStore. An ImageDeleteDataStoreFactory
 * goes into ImageDeleteRepositoryImpl, that repository goes into ImageDeleteLoader, and a provider
 * of loaders goes into ImageDeletePresenterImpl. Every binding carries @Named, so a consumer must
 * ask with the same qualifier, and every method constructs a new object per call.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.ImageDeleteDataStoreFactory;
import olx.modules.posting.data.datasource.openapi2.imagedelete.OpenApi2ImageDeleteDataMapper;
import olx.modules.posting.data.datasource.openapi2.imagedelete.OpenApi2ImageDeleteDataStore;
import olx.modules.posting.data.repository.ImageDeleteRepositoryImpl;
import olx.modules.posting.domain.interactor.ImageDeleteLoader;
import olx.modules.posting.domain.repository.ImageDeleteRepository;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenter;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenterImpl;

@dagger.Module
public class ImageDeleteModule {

  @Provides
  @Named
  protected ApiToDataMapper provideDataMapper() {
    return new OpenApi2ImageDeleteDataMapper();
  }

  /**
   * The two ApiToDataMapper parameters share a type, so only their position tells them apart.
   * Their order here and in the constructor call decides which mapper the data store receives.
   */
  @Provides
  @Named
  public DataStore provideDataStore(Activity activity, @Named String sessionId,
                                    @Named OpenApi2PostingService postingService, @Named OAuthManager oAuthManager,
                                    @Named ApiToDataMapper apiToDataMapper, @Named ApiToDataMapper imageUploadApiToDataMapper) {
    return new OpenApi2ImageDeleteDataStore(activity,sessionId,postingService,oAuthManager,apiToDataMapper, imageUploadApiToDataMapper);
  }

  @Provides
  @Named
  public ImageDeleteRepository provideRepository(ImageDeleteDataStoreFactory imageDeleteDataStoreFactory) {
    return new ImageDeleteRepositoryImpl(imageDeleteDataStoreFactory);
  }

  @Provides
  @Named
  public ImageDeleteLoader provideLoader(Activity activity, @Named ImageDeleteRepository imageDeleteRepository) {
    return new ImageDeleteLoader(activity, imageDeleteRepository);
  }

  /**
   * Takes a Provider rather than a single loader, so the presenter can obtain loaders on demand
   * instead of being handed one up front.
   */
  @Provides
  @Named
  public ImageDeletePresenter providePresenter(@Named Provider<ImageDeleteLoader> imageDeleteLoaderProvider) {
    return new ImageDeletePresenterImpl(imageDeleteLoaderProvider);
  }
}

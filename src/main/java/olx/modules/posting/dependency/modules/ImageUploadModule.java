/*
 * Declares the bindings for uploading images as a chain. An OpenApi2ImageUploadDataMapper, the
 * posting service and the OAuth manager go into an OpenApi2ImageUploadDataStore. An
 * ImageUploadDataStoreFactory goes into ImageUploadRepositoryImpl, that repository goes into
 * ImageUploadLoader, and loaders feed the two presenters. Each method constructs a new object per
 * call and keeps no state, and each binding is @Named, so consumers must use the same qualifier.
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
import olx.modules.posting.data.datasource.ImageUploadDataStoreFactory;
import olx.modules.posting.data.datasource.openapi2.imageupload.OpenApi2ImageUploadDataMapper;
import olx.modules.posting.data.datasource.openapi2.imageupload.OpenApi2ImageUploadDataStore;
import olx.modules.posting.data.repository.ImageUploadRepositoryImpl;
import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.domain.repository.ImageUploadRepository;
import olx.modules.posting.presentation.presenter.image.ImageUploadPresenter;
import olx.modules.posting.presentation.presenter.image.ImageUploadPresenterImpl;
import olx.modules.posting.presentation.presenter.image.MultipleImagesUploadPresenter;
import olx.modules.posting.presentation.presenter.image.MultipleImagesUploadPresenterImpl;

@dagger.Module
public class ImageUploadModule {
    @Provides
    @Named
    protected ApiToDataMapper provideDataMapper() {
        return new OpenApi2ImageUploadDataMapper();
    }

    /**
     * The two ApiToDataMapper parameters share a type, so only their position separates them. The
     * constructor call keeps the same order.
     */
    @Provides
    @Named
    public DataStore provideDataStore(Activity activity, @Named String sessionId,
                                      @Named OpenApi2PostingService postingService, @Named OAuthManager oAuthManager,
                                      @Named ApiToDataMapper apiToDataMapper, @Named ApiToDataMapper imageUploadApiToDataMapper) {
        return new OpenApi2ImageUploadDataStore(activity, sessionId, postingService, oAuthManager, apiToDataMapper, imageUploadApiToDataMapper);
    }

    @Provides
    @Named
    public ImageUploadRepository provideRepository(ImageUploadDataStoreFactory imageUploadDataStoreFactory) {
        return new ImageUploadRepositoryImpl(imageUploadDataStoreFactory);
    }

    @Provides
    @Named
    public ImageUploadLoader provideLoader(Activity activity, @Named ImageUploadRepository imageUploadRepository) {
        return new ImageUploadLoader(activity, imageUploadRepository);
    }

    /**
     * Gets a Provider, so the multiple-image presenter can draw loaders on demand instead of being
     * tied to one loader like the single-image presenter below.
     */
    @Provides
    @Named
    public MultipleImagesUploadPresenter provideMultipleImagesPresenter(@Named Provider<ImageUploadLoader> imageUploadLoaderProvider) {
        return new MultipleImagesUploadPresenterImpl(imageUploadLoaderProvider);
    }

    /**
     * Receives a single loader, resolved before this method runs.
     */
    @Provides
    @Named
    public ImageUploadPresenter provideImagePresenter(@Named ImageUploadLoader imageUploadLoader) {
        return new ImageUploadPresenterImpl(imageUploadLoader);
    }
}

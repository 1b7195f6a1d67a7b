/*
 * Wires the image-upload chain for a fragment. A chat image mapper is wrapped by an upload image
 * mapper, and both go with the host, message service and OAuth manager into an upload data store.
 * A data store factory receives that store lazily, a repository wraps the factory, and a loader
 * wraps the repository. The presenter wraps a provider of loaders. Every binding except the loader
 * and the presenter carries @FragmentScope.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;
import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.UploadImageDataStoreFactory;
import olx.modules.messaging.data.datasource.openapi2.uploadimage.OpenApi2UploadImageDataMapper;
import olx.modules.messaging.data.datasource.openapi2.uploadimage.OpenApi2UploadImageDataStore;
import olx.modules.messaging.data.datasource.openapi2.uploadimage.images.OpenApi2ChatImageDataMapper;
import olx.modules.messaging.data.repository.UploadImageRepositoryImpl;
import olx.modules.messaging.domain.interactor.UploadImageLoader;
import olx.modules.messaging.domain.repository.UploadImageRepository;
import olx.modules.messaging.presentation.presenter.UploadImagePresenter;
import olx.modules.messaging.presentation.presenter.UploadImagePresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@Module
public class UploadImageModule {

    @Provides
    @FragmentScope
    @Named
    ApiToDataMapper provideChatImageDataMapper() {

        return new OpenApi2ChatImageDataMapper();
    }

    @Provides
    @FragmentScope
    @Named
    protected ApiToDataMapper provideUploadImageDataMapper(@Named ApiToDataMapper apiToDataMapper) {

        return new OpenApi2UploadImageDataMapper(apiToDataMapper);
    }

    @Provides
    @FragmentScope
    @Named
    public DataStore provideUploadImageDataStore(Activity activity, @Named String host, @Named OpenApi2MessageService messageService,
                                                 @Named OAuthManager oAuthManager, @Named ApiToDataMapper chatImageDataMapper,
                                                 @Named ApiToDataMapper uploadImageDataMapper) {
        return new OpenApi2UploadImageDataStore(activity, host, messageService, oAuthManager,
                chatImageDataMapper, uploadImageDataMapper);
    }

    @Provides
    @FragmentScope
    @Named
    public UploadImageDataStoreFactory provideUploadImageDataStoreFactory(Context context, @Named Lazy<DataStore> dataStore) {
        return new UploadImageDataStoreFactory(context, dataStore);
    }

    @Provides
    @FragmentScope
    @Named
    public UploadImageRepository provideUploadImageRepository(@Named UploadImageDataStoreFactory dataStoreFactory) {

        return new UploadImageRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    public UploadImageLoader provideUploadImageLoader(Activity activity, @Named UploadImageRepository uploadImageRepository) {

        return new UploadImageLoader(activity, uploadImageRepository);
    }

    @Provides
    @Named
    public UploadImagePresenter provideUploadImagePresenter(@Named Provider<UploadImageLoader> uploadImageLoader) {

        return new UploadImagePresenterImpl(uploadImageLoader);
    }
}

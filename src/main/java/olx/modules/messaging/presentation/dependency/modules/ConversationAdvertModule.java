/*
 * Dagger bindings that assemble the advert-loading chain for a conversation. A photo mapper is
 * nested in an item mapper, which is nested in an ad-list mapper. Both the list and item mappers
 * go into an OpenApi2AdListDataStore, and a repository built from AdListDataStoreFactory backs
 * AdListLoader. The presenter receives that loader. Mappers, data store and repository are
 * fragment-scoped, while the presenter and loader bindings are not.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.AdListDataStoreFactory;
import olx.modules.messaging.data.datasource.openapi2.adlist.OpenApi2AdListDataMapper;
import olx.modules.messaging.data.datasource.openapi2.adlist.OpenApi2AdListDataStore;
import olx.modules.messaging.data.datasource.openapi2.adlist.item.OpenApi2AdListItemDataMapper;
import olx.modules.messaging.data.datasource.openapi2.adlist.item.photos.OpenApi2PhotoDataMapper;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.repository.AdListRepositoryImpl;
import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.domain.repository.AdListRepository;
import olx.modules.messaging.presentation.presenter.ConversationAdvertPresenter;
import olx.modules.messaging.presentation.presenter.ConversationAdvertPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ConversationAdvertModule {

    @Provides
    @Named
    public ConversationAdvertPresenter provideConversationAdvertPresenter(
            @Named AdListLoader loader
    ) {
        // Each call pairs the loader with a new MessageRequestModel, so presenters never share
        // request state.
        return new ConversationAdvertPresenterImpl(loader, new MessageRequestModel());
    }

    @Named @FragmentScope @Provides
    ApiToDataMapper providePhotoDataMapper() {
        return new OpenApi2PhotoDataMapper();
    }

    @Named @FragmentScope @Provides
    ApiToDataMapper provideAdListItemDataMapper(@Named ApiToDataMapper photoDataMapper) {
        return new OpenApi2AdListItemDataMapper(photoDataMapper);
    }

    @Named @FragmentScope @Provides
    ApiToDataMapper provideAdListDataMapper(@Named ApiToDataMapper itemDataMapper) {
        return new OpenApi2AdListDataMapper(itemDataMapper);
    }

    @Named @FragmentScope @Provides
    DataStore provideAdListCloudDataStore(Activity activity,
                                                @Named OpenApi2MessageService service,
                                                @Named String baseUrl,
                                                @Named OAuthManager oAuthManager,
                                                @Named ApiToDataMapper adListDataMapper,
                                                @Named ApiToDataMapper itemDataMapper) {
        return new OpenApi2AdListDataStore(
                activity,
                baseUrl,
                service,
                oAuthManager,
                adListDataMapper,
                itemDataMapper
        );
    }

    @Named @FragmentScope @Provides
    AdListRepository provideAdListRepository(AdListDataStoreFactory dataStoreFactory) {
        return new AdListRepositoryImpl(dataStoreFactory);
    }

    @Named @Provides
    public AdListLoader provideAdListLoader(Activity activity,
                                            @Named AdListRepository adListRepository) {
        return new AdListLoader(activity, adListRepository);
    }
}

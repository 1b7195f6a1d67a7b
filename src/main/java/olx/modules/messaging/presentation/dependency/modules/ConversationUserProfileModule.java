/*
 * A Dagger module wiring a user-profile presenter for conversations within one fragment scope. A
 * data store built from an Activity, a message service, a user-agent string, an OAuthManager and
 * two mappers feeds the profile-list path. A ProfileListDataStoreFactory feeds a
 * ProfileListRepository, the repository feeds a ProfileListLoader, and the loader feeds
 * ConversationUserProfilePresenterImpl. Mappers are composed by passing one mapper into the next:
 * an avatar mapper, an item mapper that wraps one, and a list mapper that wraps another. Every
 * binding is @FragmentScope, so Dagger builds each once per scoped component.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.messaging.data.datasource.ProfileListDataStoreFactory;
import olx.modules.messaging.data.datasource.openapi2.profilelist.OpenApi2ProfileListDataMapper;
import olx.modules.messaging.data.datasource.openapi2.profilelist.OpenApi2ProfileListDataStore;
import olx.modules.messaging.data.datasource.openapi2.profilelist.item.OpenApi2ProfileListItemDataMapper;
import olx.modules.messaging.data.datasource.openapi2.profilelist.item.avatars.OpenApi2AvatarDataMapper;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.repository.ProfileListRepositoryImpl;
import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.domain.repository.ProfileListRepository;
import olx.modules.messaging.presentation.presenter.ConversationUserProfilePresenter;
import olx.modules.messaging.presentation.presenter.ConversationUserProfilePresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ConversationUserProfileModule {
    @Provides
    @Named
    @FragmentScope
    public ConversationUserProfilePresenter provideConversationUserProfilePresenter(
            @Named ProfileListLoader profileListLoader) {
        // A new MessageRequestModel is created here and handed to the presenter with the loader,
        // so each presenter instance gets its own request model.
        ConversationUserProfilePresenter conversationUserProfilePresenter = new ConversationUserProfilePresenterImpl(profileListLoader, new MessageRequestModel());
        return conversationUserProfilePresenter;
    }

    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideAvatarDataMapper() {
        return new OpenApi2AvatarDataMapper();
    }

    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideProfileListItemDataMapper(@Named ApiToDataMapper avtarMapper) {
        // The received mapper is wrapped by the item mapper, making it a nested step of this
        // mapper's conversion.
        return new OpenApi2ProfileListItemDataMapper(avtarMapper);
    }

    @Provides
    @Named
    @FragmentScope
    ApiToDataMapper provideProfileListDataMapper(@Named ApiToDataMapper dataMapper) {
        // Wraps the received mapper and starts with a fresh ListModel; with fragment scope, that
        // ListModel is created once per scoped component.
        return new OpenApi2ProfileListDataMapper(dataMapper, new ListModel());
    }

    @Provides
    @Named
    @FragmentScope
    DataStore provideProfileListCloudDataStore(Activity activity,@Named OpenApi2MessageService service,
                                               @Named  String userAgent,@Named OAuthManager oAuthManager,
                                               @Named ApiToDataMapper dataMapper,
                                               @Named ApiToDataMapper apiToDataMapper) {
        // The arguments are reordered for the constructor, with userAgent placed before service,
        // and a new ListModel is added as the last argument.
        return new OpenApi2ProfileListDataStore(activity, userAgent, service, oAuthManager, dataMapper, apiToDataMapper, new ListModel());
    }

    @Provides
    @Named
    @FragmentScope
    ProfileListRepository provideProfileListRepository(ProfileListDataStoreFactory dataStoreFactory) {
        // The repository depends only on the ProfileListDataStoreFactory; the DataStore provided
        // above is not passed in here.
        return new ProfileListRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public ProfileListLoader provideProfileListLoader(Activity activity, @Named ProfileListRepository profileListRepository) {
        // The loader receives the Activity together with the repository.
        return new ProfileListLoader(activity, profileListRepository);
    }
}

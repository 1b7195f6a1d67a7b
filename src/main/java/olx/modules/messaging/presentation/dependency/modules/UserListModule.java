/*
 * Provides the user list screen's objects. The presenter is built from the message config, a
 * provider of profile list loaders and a fresh MessageRequestModel. The conversation adapter is
 * built from an integer-keyed map of view holder factories, to which provideViewHolder adds a
 * UserItemViewHolderFactory under key 0.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.presenter.UserListPresenterImpl;
import olx.modules.messaging.presentation.presenter.XmppUserListPresenter;
import olx.modules.messaging.presentation.view.UserItemViewHolderFactory;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@Module
public class UserListModule {

    @Provides
    @FragmentScope
    @Named
    public XmppUserListPresenter provideXmppUserListPresenter(@Named MessageConfig messageConfig, @Named Provider<ProfileListLoader> profileListLoaderProvider) {
        // Each call creates its own MessageRequestModel, so presenters built by separate calls do
        // not share request state.
        return new UserListPresenterImpl(messageConfig, profileListLoaderProvider, new MessageRequestModel());
    }

    @Provides
    @FragmentScope
    @Named
    public ConversationListAdapter provideConversationAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        return new ConversationListAdapter(viewHolderFactories);
    }

    @Provides
    @IntoMap
    @IntKey(0)
    protected BaseViewHolderFactory provideViewHolder() {

        return new UserItemViewHolderFactory();
    }
}

/*
 * Dagger bindings for the conversation list screen. The four presenter methods build
 * ConversationListPresenterImpl with the shared MessageConfig, a Provider of AdListLoader and a
 * new MessageRequestModel; they differ only in the final int (1 to 4). A fragment-scoped adapter
 * receives a map of view-holder factories, which this module fills at key 0.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.presenter.ConversationListPresenterImpl;
import olx.modules.messaging.presentation.presenter.XmppConversationPresenter;
import olx.modules.messaging.presentation.view.ConversationItemViewHolderFactory;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class ConversationListModule {

    @Provides
    @Named
    public XmppConversationPresenter provideXmppSellGroupConversationPresenter(
            @Named Provider<AdListLoader> loaderProvider,
            @Named MessageConfig config
    ) {
        // A Provider is passed instead of a loader, so the presenter can ask for loaders when it
        // needs them; each get on the unscoped AdListLoader binding yields a new loader.
        return new ConversationListPresenterImpl(config, loaderProvider, new MessageRequestModel(), 1);
    }

    @Provides
    @Named
    public XmppConversationPresenter provideXmppBuyGroupConversationPresenter(
            @Named Provider<AdListLoader> loaderProvider,
            @Named MessageConfig config
    ) {
        // Identical to the method above except for the int 2.
        return new ConversationListPresenterImpl(config, loaderProvider, new MessageRequestModel(), 2);
    }

    @Provides
    @Named
    public XmppConversationPresenter provideXmppBotGroupConversationPresenter(
            @Named Provider<AdListLoader> loaderProvider,
            @Named MessageConfig config
    ) {
        // Identical to the presenter methods above except for the int 3.
        return new ConversationListPresenterImpl(config, loaderProvider, new MessageRequestModel(), 3);
    }

    @Provides
    @Named
    public XmppConversationPresenter provideXmppConversationPresenter(
            @Named Provider<AdListLoader> loaderProvider,
            @Named MessageConfig config
    ) {
        // Identical to the presenter methods above except for the int 4. These presenters are
        // unscoped, so every injection gets a new one.
        return new ConversationListPresenterImpl(config, loaderProvider, new MessageRequestModel(), 4);
    }

    @Named @FragmentScope @Provides
    public ConversationListAdapter provideConversationAdapter(
            Map<Integer, BaseViewHolderFactory> factoryMap
    ) {
        // The map holds every @IntoMap BaseViewHolderFactory contribution in the graph, keyed by
        // its @IntKey.
        return new ConversationListAdapter(factoryMap);
    }

    @Provides
    @IntoMap @IntKey(0)
    protected BaseViewHolderFactory provideViewHolder() {
        return new ConversationItemViewHolderFactory();
    }
}

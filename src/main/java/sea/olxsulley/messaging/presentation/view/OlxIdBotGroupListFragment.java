/*
 * Lists the bot conversations by adding a second, named XmppConversationPresenter on top of
 * ConversationListFragment. That presenter is injected from a fresh conversation list
 * subcomponent, bound with a loader, loaded again when the view is restored, and reset on refresh
 * or when a connection service arrives.
 */
package sea.olxsulley.messaging.presentation.view;

import android.os.Bundle;


import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.messaging.presentation.dependency.modules.ConversationListModule;
import olx.modules.messaging.presentation.presenter.XmppConversationPresenter;
import olx.modules.messaging.presentation.view.fragments.ConversationListFragment;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent;

/**
 * Provides a place to display the chats with the bot account.
 */

public class OlxIdBotGroupListFragment extends ConversationListFragment {
    /**
     * Provides the list of conversations.
     */
    @Inject
    @Named
    protected XmppConversationPresenter namedConversationPresenter;

    /**
     * Takes no arguments, so no argument bundle is set.
     */
    public static OlxIdBotGroupListFragment newInstance() {
        // No arguments are needed because the list type is fixed by getListType.
        return new OlxIdBotGroupListFragment();
    }

    @Override
    protected void injectDependencies() {
        // The subcomponent injection below also feeds the named presenter used by this class.
        super.injectDependencies();

        ((ComponentContainer) getActivity().getApplication()).getComponent(OlxIdMessagingComponent.class)
                .createConversationListFragmentComponent(
                        new ActivityModule(getActivity()),
                        new ConversationListModule())
                .inject(this);
    }

    @Override
    protected void bindPresenters() {
        // Binds the extra presenter to this fragment and its loader manager after the base
        // presenters.
        super.bindPresenters();
        namedConversationPresenter.attachView(this);
        // The loader runs under this fragment's loader manager, so it follows this fragment's
        // lifecycle.
        namedConversationPresenter.initLoader(getLoaderManager());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The named presenter restores its own view state, since super only covers the base class.
        namedConversationPresenter.loadData();
    }


    @Override
    public void onRefresh() {
        // Setting null parameters on the named presenter is the entire refresh; the base class's
        // own onRefresh is not called.
        namedConversationPresenter.setParameters(null);
    }


    @Override
    public void showService(XmppConnectionService service) {
        // The service is handed over before the refresh, so the reload runs against it.
        namedConversationPresenter.setConnectionService(service);
        onRefresh();
    }

    @Override
    public int getListType() {
        // 3 is the value that ConversationHomeFragment's LIST_TYPES uses for the bot tab.
        return 3;
    }
}

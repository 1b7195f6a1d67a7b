package olx.modules.messaging.presentation.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.messaging.R;
import olx.modules.messaging.presentation.dependency.components.ConversationListComponent;
import olx.modules.messaging.presentation.dependency.components.MessagingComponent;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule;
import olx.modules.messaging.presentation.presenter.XmppConversationPresenter;
import olx.modules.messaging.presentation.view.ConversationAdapterListener;
import olx.modules.messaging.presentation.view.XmppConversationView;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.modules.messaging.presentation.view.event.ConversationItemClickedEvent;
import olx.modules.messaging.presentation.view.event.ConversationUnreadCountEvent;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.presentation.events.ConversationUpdateEvent;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;
import olx.modules.xmpp.presentation.view.XmppConnectionView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.decoration.DividerItemDecoration;
import olx.presentation.views.event.UnauthorizedAccessEvent;

import retrofit.RetrofitError;

public class ConversationListFragment extends BaseFragment implements SwipeRefreshLayout
        .OnRefreshListener, ConversationAdapterListener<Conversation>, XmppConversationView, XmppConnectionView {
    @Inject
    protected
    @Named
    XmppConnectionPresenter connectionPresenter;
    @Inject
    protected
    @Named
    Intent intent;
    @Inject
    protected
    @Named
    ConversationListAdapter conversationAdapter;
    @Inject
    protected
    @Named
    XmppConversationPresenter conversationPresenter;
    @Inject
    protected EventBus eventBus;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected TextView emptyListMessage;
    protected LinearLayout noResultLayout;
    private ConversationListComponent component;
    private Listener listener;

    // List type reported with unread counts and click events
    public int getListType() {
        return 4;
    }

    @Override
    protected void injectDependencies() {
        component = ((ComponentContainer) getActivity().getApplication()).getComponent(MessagingComponent.class)
                .conversationListComponent(new ActivityModule(getActivity()), new ConversationListModule());
        component.inject(this);
    }

    @Override
    protected void bindPresenters() {
        conversationAdapter.setListener(this);
        connectionPresenter.attachView(this);
        conversationPresenter.attachView(this);
        conversationPresenter.initLoader(getLoaderManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        noResultLayout = (LinearLayout) view.findViewById(R.id.layout_no_result);
        recyclerView = (RecyclerView) view.findViewById(R.id.conversation_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        recyclerView.setAdapter(conversationAdapter);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_1, R.color.pull_to_refresh_2,
                R.color.pull_to_refresh_3, R.color.pull_to_refresh_4);
        swipeRefreshLayout.setOnRefreshListener(this);
        emptyListMessage = (TextView) view.findViewById(R.id.empty_list_message);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        connectionPresenter.connect(intent);
    }

    @Override
    public void onStop() {
        connectionPresenter.disconnect();
        super.onStop();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        conversationPresenter.loadData();
    }

    @Override
    public void onRefresh() {
        conversationPresenter.setParameters(null);
    }

    @Override
    public void showService(XmppConnectionService connectionService) {
        conversationPresenter.setConnectionService(connectionService);
        onRefresh();
    }

    @Override
    public void showAccount(Account account) {

    }

    @Override
    public void showConversations(List<Conversation> conversations) {
        if (conversations != null && conversations.size() > 0) {
            noResultLayout.setVisibility(View.GONE);
        }
        conversationAdapter.setItems(conversations);
        notifyUnreadCount(conversations);
    }

    private void notifyUnreadCount(List<Conversation> conversations) {
        int unreadCount = 0;
        for (Conversation conversation : conversations) {
            unreadCount += conversation.unreadCount();
        }

        if (listener != null) {
            listener.onUnreadCountChanged(getListType(), unreadCount);
        }
        eventBus.post(new ConversationUnreadCountEvent(getListType(), unreadCount));
    }

    @Override
    public void showEmptyView() {
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {

    }

    @Override
    public void showLoadError(BasePresenterImpl presenter, RetrofitError error) {
        if (listener != null) {
            listener.onError(presenter, error);
        }
        eventBus.post(new UnauthorizedAccessEvent(presenter, error));
    }

    public void onEventMainThread(ConversationUpdateEvent event) {
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClicked(Conversation conversation) {
        if (listener != null) {
            listener.onConversationSelected(getListType(), conversation);
        }
        eventBus.post(new ConversationItemClickedEvent(getListType(), conversation));
    }

    public interface Listener {
        void onUnreadCountChanged(int listType, int unreadCount);

        void onConversationSelected(int listType, Conversation conversation);

        void onError(BasePresenterImpl presenter, RetrofitError error);
    }
}

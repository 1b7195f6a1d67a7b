/*
 * Shows the notification list in a swipe-to-refresh RecyclerView and keeps it in step with the
 * injected NotificationManager. initialize registers the fragment as listener of both the adapter
 * and the manager, and binds the manager's loader to the host activity. onCreateView builds the
 * list and calls onRefresh, which asks the manager to reload. The manager reports back through its
 * Listener callbacks: loaded items go into the adapter and toggle the empty-state layout, and
 * unread counts are posted on the event bus. Each change also goes to a host that implements the
 * fragment's Listener.
 */
package olx.modules.notification.presentation.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.notification.R;
import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.data.responses.NotificationItem;
import olx.modules.notification.dependency.components.NotificationComponent;
import olx.modules.notification.presentation.views.event.NotificationGetUnreadCountEvent;
import olx.presentation.BaseFragment;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.views.decoration.DividerItemDecoration;

public class NotificationFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        NotificationManager.Listener, NotificationAdapterListener {
    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }

    @Inject
    @Named
    protected NotificationManager notificationManager;

    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;

    @Inject
    EventBus eventBus;

    /**
     * Optional host callback, set by initialize when the activity implements Listener or through
     * setListener; every use checks it for null.
     */
    private Listener listener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView.LayoutManager layoutManager;

    protected LinearLayout noResultLayout;
    private RecyclerView recyclerView;

    @Override
    protected void initialize() {
        FragmentActivity activity = getActivity();
        adapter.setListener(this);
        notificationManager.setListener(this);
        // The cast requires the host activity to be an AppCompatActivity.
        notificationManager.bindLoader((AppCompatActivity) activity);
        if (activity instanceof Listener) {
            setListener((Listener) activity);
        }
    }

    @Override
    protected void injectDependencies() {
        ComponentContainer componentContainer =
                (ComponentContainer) getActivity().getApplication();
        componentContainer.getComponent(NotificationComponent.class)
                .createNotificationViewComponent().injectFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_list, container, false);
        noResultLayout = (LinearLayout) view.findViewById(R.id.layout_no_result);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.pull_to_refresh_1,
                R.color.pull_to_refresh_2,
                R.color.pull_to_refresh_3,
                R.color.pull_to_refresh_4);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_notification);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
        // Starts the first load as soon as the view exists, so the list fills without a manual
        // pull.
        onRefresh();
        return view;
    }

    @Override
    public void onItemsLoaded(List<NotificationItem> notificationItems) {
        // Stops the refresh spinner regardless of how many items arrived.
        swipeRefreshLayout.setRefreshing(false);
        adapter.setItems(notificationItems);
        if (listener != null) {
            // The host receives the items as a new array rather than the list object itself.
            listener.onItemsLoaded(notificationItems.toArray(new NotificationItem[notificationItems.size()]));
        }
        // An empty list shows the no-result layout; one or more items hide it.
        if (notificationItems != null && notificationItems.size() > 0) {
            noResultLayout.setVisibility(View.GONE);
        } else {
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUnreadCountChanged(int unreadCount) {
        // The count goes both to event-bus subscribers and to the host listener.
        eventBus.post(new NotificationGetUnreadCountEvent(unreadCount));
        if (listener != null) {
            listener.onUnreadCountChanged(unreadCount);
        }
    }

    @Override
    public void onItemClicked(NotificationItem item) {
        // The adapter calls this only for clickable rows of view type -2; marking the item read is
        // left to the manager.
        notificationManager.markAsRead(item);
    }

    @Override
    public int getViewType(NotificationItem item) {
        // The manager's handler index doubles as the adapter view type, so it must match a key in
        // the adapter's factory map.
        return notificationManager.getHandlerIndex(item);
    }

    @Override
    public void onItemAdded(final NotificationItem item) {
        // A new item triggers a full reload instead of being inserted into the adapter directly.
        notificationManager.reload();
    }

    @Override
    public void onLoadStarted() {
        // The adapter is emptied when a load starts and stays empty until onItemsLoaded sets the
        // new items.
        swipeRefreshLayout.setRefreshing(false);
        adapter.clear();
    }

    @Override
    public void onItemRemoved(NotificationItem item) {
        // The adapter update is posted to the UI thread, where RecyclerView changes must be made.
        // The item is not removed from the list here; the adapter is only redrawn, and its current
        // list is sent again to the host.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    List list = adapter.getItems();
                    listener.onItemsLoaded((NotificationItem[]) list.toArray(new NotificationItem[list.size()]));
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        notificationManager.reload();
    }

    /**
     * Host callbacks; initialize picks up the activity automatically when it implements this
     * interface.
     */
    public interface Listener {
        void onUnreadCountChanged(int count);

        void onItemsLoaded(NotificationItem[] items);
    }


}

/*
 * Shows the notification history list with pull-to-refresh and reports item taps. Dependencies
 * come from a component looked up on the Application, which must implement ComponentContainer.
 * setupComponent wires the adapter listener, attaches this fragment as the presenter's view and
 * gives the presenter the LoaderManager. onCreateView builds the RecyclerView and immediately
 * calls onRefresh, so the presenter must already have its view and loader manager by then. The
 * presenter calls back showLoading, showNotifications and hideLoading. Taps travel from the
 * adapter to onNotificationClicked, which notifies the listener and posts an event.
 */
package olx.modules.historynotification.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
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

import olx.modules.historynotification.R;
import olx.modules.historynotification.data.models.request.NotificationHistoryRequestModel;
import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.modules.historynotification.dependency.components.NotificationHistoryComponent;
import olx.modules.historynotification.dependency.modules.GetHistoryModule;
import olx.modules.historynotification.dependency.modules.NotificationHistoryViewModule;
import olx.modules.historynotification.presentation.presenter.NotificationHistoryPresenter;
import olx.modules.historynotification.presentation.view.event.NotificationHistoryItemClickedEvent;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.decoration.DividerItemDecoration;

import retrofit.RetrofitError;

public class NotificationHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, NotificationAdapterListener, NotificationHistoryView {
    /**
     * Runs loads and calls back into this fragment as its view.
     */
    @Inject
    @Named
    protected NotificationHistoryPresenter presenter;

    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;

    /**
     * The same injected request is passed unchanged on every refresh.
     */
    @Inject
    protected NotificationHistoryRequestModel requestModel;

    @Inject
    protected EventBus eventBus;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Optional outward tap receiver; while it is null, taps only go to the event bus.
     */
    private Listener listener;
    private RecyclerView recyclerView;
    /**
     * Empty-state panel that showNotifications shows or hides.
     */
    protected LinearLayout noResultLayout;

    private RecyclerView.LayoutManager layoutManager;

    public static NotificationHistoryFragment newInstance() {
        NotificationHistoryFragment fragment = new NotificationHistoryFragment();
        return fragment;
    }

    @Override
    protected void setupComponent() {
        FragmentActivity activity = getActivity();
        adapter.setListener(this);
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());

        // The activity becomes the listener only if it implements Listener; otherwise any listener
        // set earlier is kept.
        if (activity instanceof Listener) {
            setListener((Listener) activity);
        }
    }

    @Override
    protected void injectDependencies() {
        // The cast throws ClassCastException unless the Application implements ComponentContainer.
        ComponentContainer container = (ComponentContainer) getActivity().getApplication();
        NotificationHistoryComponent component = container.getComponent(NotificationHistoryComponent.class);
        // Fills the @Inject fields; the two module factory methods below can be overridden to swap
        // the modules used.
        component.createFragmentComponent(new ActivityModule(getActivity()), createHistoryModule(), createViewModule()).inject(this);
    }

    protected GetHistoryModule createHistoryModule() {
        return new GetHistoryModule();
    }

    protected NotificationHistoryViewModule createViewModule() {
        return new NotificationHistoryViewModule();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification_history_list, container, false);
        noResultLayout = (LinearLayout) v.findViewById(R.id.layout_no_result);

        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.pull_to_refresh_1, R.color.pull_to_refresh_2, R.color.pull_to_refresh_3, R.color.pull_to_refresh_4);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_notification);
        // Tells RecyclerView that adapter changes never change its own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        // Starts a load as soon as the views exist; refreshLayout must be assigned before this
        // because showLoading uses it.
        onRefresh();
        return v;
    }

    @Override
    public void onNotificationClicked(NotificationHistory notificationHistory) {
        if (listener != null) {
            listener.onNotificationClicked(notificationHistory);
        }
        // The event is posted whether or not a listener is set.
        eventBus.post(new NotificationHistoryItemClickedEvent(notificationHistory));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        // The presenter ignores this call while its loader is started, so a swipe during a load
        // does not start a second request.
        presenter.loadHistory(requestModel);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        refreshLayout.setRefreshing(false);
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
    public void showNotifications(List<NotificationHistory> list) {
        adapter.setItems(list);
        // The empty-state panel is shown for a null or zero-size list and hidden when at least one
        // entry exists.
        if (list != null && list.size() > 0) {
            noResultLayout.setVisibility(View.GONE);
        } else {
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the host activity to receive taps on entries.
     */
    public interface Listener {
        void onNotificationClicked(NotificationHistory history);
    }
}

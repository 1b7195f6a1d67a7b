/*
 * Shows ads filtered by a status string in a swipe-to-refresh staggered grid and fetches more
 * pages as the user scrolls. The injected presenter does the fetching. reload and loadNextPage set
 * the page in the shared request model through setCurrentPage and then call loadAds. The presenter
 * answers through the MyAdListView callbacks, which fill the adapter and clear the loading flag,
 * so the scroll listener starts no second request while one is running. Selections, removals,
 * status counts and unauthorized errors go out on the event bus, and the list survives recreation
 * through the saved-state Bundle.
 */
package olx.modules.myads.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.deactivateads.presentation.view.event.DeactivateEvent;
import olx.modules.myads.R;
import olx.modules.myads.data.model.request.MyAdListRequestModel;
import olx.modules.myads.data.model.response.MyAd;
import olx.modules.myads.data.model.response.MyAdList;
import olx.modules.myads.dependency.components.MyAdListingComponent;
import olx.modules.myads.dependency.components.MyAdListingFragmentComponent;
import olx.modules.myads.dependency.modules.MyAdListModule;
import olx.modules.myads.presentation.presenter.MyAdListPresenter;
import olx.modules.myads.presentation.view.event.MyAdCounterEvent;
import olx.modules.myads.presentation.view.event.MyAdItemDeactivateEvent;
import olx.modules.myads.presentation.view.event.MyAdItemEvent;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.event.UnauthorizedAccessEvent;

import retrofit.RetrofitError;

public class MyAdListPageFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, MyAdListAdapter.AdActionListener, MyAdListView {

    protected MyAdListingFragmentComponent component;

    @Inject @Named
    protected MyAdListAdapter adapter;

    @Inject @Named
    protected MyAdListPresenter presenter;

    @Inject
    protected EventBus eventBus;

    /**
     * Holds the status query and the page to fetch; setCurrentPage writes into it, so it must
     * exist before any load starts.
     */
    protected MyAdListRequestModel requestModel;

    private RecyclerView recyclerView;
    private StaggeredGridLayoutManager layoutManager;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Scroll metrics refreshed on each onScrolled call and read only by the load-more test there.
     */
    private int totalItemCount;
    private int visibleItemCount;
    private int firstVisibleItem;
    /**
     * True from the moment a request is sent until a result, empty result or error arrives; while
     * true, scrolling starts no new page.
     */
    private boolean loading;

    private View noResultView;
    private TextView noResultText;

    /**
     * totalPages comes from each result, itemsPerPage is the size of the last page received, and
     * currentPage is the page last requested, starting at 1.
     */
    private int totalPages = 0;
    private int currentPage = 1;
    private int itemsPerPage = 0;

    /**
     * Latest per-status counts from a result, posted as MyAdCounterEvent and saved across
     * recreation.
     */
    private HashMap<String, Integer> statusCounts;

    private boolean pendingRefresh = false;

    /**
     * The status is stored under arg_status and becomes the request query when onCreate runs
     * without saved state.
     */
    public static MyAdListPageFragment newInstance(String status) {

        MyAdListPageFragment fragment = new MyAdListPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_status", status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load below runs before onActivityCreated, so the presenter is attached here.
        attachPresenters();
        String status = null;

        // On recreation, items, counts and the loading flag come back from the Bundle instead of
        // being fetched, and the counts are posted again so listeners see them.
        if (savedInstanceState != null) {
            ArrayList<MyAd> restoredItems = savedInstanceState.getParcelableArrayList("state_ad_list");
            statusCounts = (HashMap<String, Integer>)savedInstanceState.getSerializable("state_ad_count");
            loading = savedInstanceState.getBoolean("state_is_loading");

            if (restoredItems != null) {
                adapter.setItems(restoredItems);
                eventBus.post(new MyAdCounterEvent(statusCounts));
            }

            requestModel = savedInstanceState.getParcelable("request_model");

            if (pendingRefresh) {
                onRefresh();
            }

        } else {
            // On a fresh start the status argument, or null when there are no arguments, becomes
            // the query, and page 1 is requested at once.
            Bundle args = getArguments();
            status = (args != null) ? args.getString("arg_status") : null;
            requestModel = new MyAdListRequestModel.Builder().setQuery(status).build();
            onRefresh();
        }

        // When the Bundle held no request model, one is built from status, which is still null on
        // the restore path.
        if(requestModel == null) {
            requestModel = new MyAdListRequestModel.Builder().setQuery(status).build();
        }

        adapter.setSortKey(requestModel.query);

        // Registration is on the default bus, where DeactivateEvent arrives, while posts go
        // through the injected eventBus; onDestroy unregisters from the same default bus.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_ad_list, container, false);

        recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view_ad_list);
        recyclerView.setHasFixedSize(false);
        // The column count comes from a resource, so it can differ by screen configuration.
        layoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.list_item_row_number), StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);

        noResultView = rootView.findViewById(R.id.layout_no_result);
        noResultText = (TextView)rootView.findViewById(R.id.text_no_result);

        // An empty restored list shows the no-result view at once, since no load runs on this
        // path.
        if (savedInstanceState != null && adapter.getItemCount() == 0) {
            noResultView.setVisibility(View.VISIBLE);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                totalItemCount = layoutManager.getItemCount();
                visibleItemCount = layoutManager.getChildCount();
                // One position comes back per span, and the first span's entry stands for the top
                // of the list.
                int[] firstVisibleItemList = layoutManager.findFirstVisibleItemPositions(null);

                if (firstVisibleItemList != null && firstVisibleItemList.length > 0) {
                    firstVisibleItem = firstVisibleItemList[0];
                }

                // Fetch the next page once the list scrolls within one page of its end
                if (!loading && visibleItemCount + firstVisibleItem >= totalItemCount - itemsPerPage && currentPage < totalPages) {
                    // Example: with 20 items per page, 40 loaded, 6 visible and the first at 15, 6
                    // + 15 = 21 reaches 40 - 20 = 20, so the next page loads if currentPage is
                    // below totalPages.
                    loadNextPage();
                }
            }
        });

        if (savedInstanceState != null) {
            int firstVisibleItem = savedInstanceState.getInt("state_first_visible_item");

            // -1 marks that no item was visible when state was saved; a missing key reads as 0 and
            // scrolls to the top.
            if (firstVisibleItem > -1) {
                layoutManager.scrollToPosition(firstVisibleItem);
            }
        }

        return rootView;
    }

    /**
     * Clears loading so a later scroll or refresh can fetch again.
     */
    @Override
    public void showEmptyView() {
        loading = false;
        noResultView.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onUnauthorizedAccess(BasePresenterImpl presenter, RetrofitError error) {
        // The error is forwarded on the bus rather than shown in this fragment.
        eventBus.post(new UnauthorizedAccessEvent(presenter, error));
    }

    @Override
    public void onAdListLoaded(MyAdList result) {
        refreshLayout.setRefreshing(false);

        // The size of this page sets how far ahead of the end the scroll listener triggers the
        // next load.
        this.itemsPerPage = result.size();
        this.totalPages = result.totalPage;
        loading = false;

        Log.d("DUDIDAM", "(adListLoaded); Item per page = "+this.itemsPerPage+"; Total page = "+this.totalPages+"; Current page = "+currentPage);

        // Page 1 replaces the list and at once requests page 2; later pages are appended.
        if (currentPage == 1) {
            adapter.setItems(result.items);
            loadNextPage();
        }
        else {
            adapter.addAll(result.items);
        }

        // Counts are optional in a result; when they are absent, the previous counts stay.
        if (result.statusCount != null) {
            this.statusCounts = result.statusCount;
            eventBus.post(new MyAdCounterEvent(statusCounts));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Any deactivation delivered on the default bus reloads from page 1; the onEventMainThread
     * name makes EventBus call it on the main thread.
     */
    public void onEventMainThread(DeactivateEvent event) {
        reload();
    }

    /**
     * Routes the adapter's callbacks and the presenter's results to this fragment and hands the
     * presenter this fragment's LoaderManager.
     */
    @Override
    protected void attachPresenters() {
        adapter.setListener(this);
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }

    @Override
    protected void injectDependencies() {
        // Looks up the listing component through the application; when none is available, nothing
        // is injected.
        MyAdListingComponent c = ((ComponentContainer) getActivity().getApplication()).getComponent(MyAdListingComponent.class);
        if (c != null) {
            component = c.createFragmentComponent(
                    new ActivityModule(getActivity()),
                    createModule()
            );
            component.inject(this);
        }
    }

    /**
     * Public so a subclass can return a different module for its graph.
     */
    public MyAdListModule createModule() {
        return new MyAdListModule();
    }

    @Override
    public void onAdSelected(MyAd ad) {
        // The current query travels with the selected ad, or null when no request model exists.
        String sortKey = (requestModel != null) ? requestModel.query : null;
        eventBus.post(new MyAdItemEvent(sortKey, ad));
    }

    @Override
    public void onAdRemoved(MyAd ad) {
        if (ad != null) {
            eventBus.post(new MyAdItemDeactivateEvent(ad.id, true));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the first span's position is saved, and onCreateView scrolls back to it.
        int[] firstVisibleItemList = layoutManager.findFirstVisibleItemPositions(null);

        if (firstVisibleItemList != null && firstVisibleItemList.length > 0) {
            outState.putInt("state_first_visible_item", firstVisibleItemList[0]);
        }

        // Items, request model, counts and the loading flag are read back in onCreate.
        outState.putParcelableArrayList("state_ad_list", (ArrayList) adapter.getItems());
        outState.putParcelable("request_model", requestModel);
        outState.putSerializable("state_ad_count", statusCounts);
        outState.putBoolean("state_is_loading", loading);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // Views are null before onCreateView runs, and onCreate already starts a load, hence the
        // checks.
        if (noResultView != null) {
            noResultView.setVisibility(View.GONE);
        }

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        showError(getString(R.string.error_network));
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        showError(getString(R.string.error_server));
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {
        showError(getString(R.string.error_unknown));
    }

    /**
     * Example: a failure while fetching page 3 moves currentPage back to 2, so the next
     * loadNextPage asks for page 3 again; page 1 is never stepped below.
     */
    private void showError(String errorText) {
        loading = false;
        // Step back so the next scroll requests the same page again.
        if (currentPage > 1) {
            setCurrentPage(currentPage - 1);
        }
        noResultView.setVisibility(View.VISIBLE);
        noResultText.setText(errorText);
    }

    /**
     * Sets the flag that onCreate reads on the restore path to decide whether to reload.
     */
    public void setPendingRefresh(boolean reload) {
        pendingRefresh = reload;
    }

    /**
     * Advances currentPage and the request model together, then asks for that page; loading stays
     * true until a callback clears it.
     */
    public void loadNextPage() {
        loading = true;

        Log.d("DUDIDAM", "(loadNextPage); Load page = "+(currentPage + 1));

        setCurrentPage(currentPage + 1);
        presenter.loadAds(requestModel);
    }

    @Override
    public void onRefresh() {
        reload();
    }

    /**
     * Empties the adapter and restarts at page 1 with the same query; swipe, the DeactivateEvent
     * handler and onCreate all use it.
     */
    public void reload() {
        loading = true;
        adapter.clear();
        setCurrentPage(1);
        presenter.loadAds(requestModel);
    }

    /**
     * Keeps requestModel.page equal to currentPage; requestModel must be non-null here.
     */
    public void setCurrentPage(int page) {
        this.currentPage = page;
        requestModel.page = currentPage;
    }
}

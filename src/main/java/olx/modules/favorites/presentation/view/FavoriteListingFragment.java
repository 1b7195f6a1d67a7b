/*
 * Lists favorite ads in a staggered grid with pull-to-refresh and page-by-page loading, and
 * removes favorites through a second presenter. A refresh and scrolling near the end both go
 * through setPage and the listing presenter. showFavorites replaces or appends rows and stores the
 * paging counts that the scroll listener checks. The loading flag blocks overlapping page
 * requests; it is cleared on success or on a listing failure, which also steps the page back.
 * Paging counters and rows are saved in the bundle and restored in onCreate and onActivityCreated,
 * and then the grid scrolls back to the saved position.
 */
package olx.modules.favorites.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.responses.Model;
import olx.modules.favorites.R;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.data.model.response.listing.AdItem;
import olx.modules.favorites.data.model.response.listing.AdList;
import olx.modules.favorites.dependency.component.FavoriteComponent;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class FavoriteListingFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        FavAdListAdapter.Listener,
        ListingFavoriteView,
        RemoveFavoriteView {

    protected LinearLayout progressLayout;
    protected LinearLayout noResultLayout;
    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefresh;

    /**
     * Set by injectDependencies, together with the presenters and request models below.
     */
    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;

    @Inject
    @Named
    protected ListingFavoritePresenter listingPresenter;

    @Inject
    @Named
    protected DeleteFavoritePresenter deletePresenter;

    /**
     * A single shared request whose adId is overwritten for each removal.
     */
    @Inject
    protected RemoveFavoriteRequestModel removeRequest;

    /**
     * Shared listing request; setPage keeps its page equal to currentPage.
     */
    @Inject
    protected ListingFavoriteRequestModel listingRequest;

    private View rootView;
    private StaggeredGridLayoutManager layoutManager;
    private int totalItemCount, visibleItemCount;
    private int firstVisibleItem;
    /**
     * True while a listing request is in flight, so the scroll listener does not ask for another
     * page.
     */
    private boolean loading;
    private Listener listener;

    /**
     * Total pages reported by the last response; paging stops once currentPage reaches it.
     */
    private int pageCount = 0;
    private int currentPage = 1;
    /**
     * Item count of the last received page, used as the look-ahead distance for loading the next
     * page.
     */
    private int itemsPerPage = 0;
    public boolean initialLoad;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity receives ad selections only if it implements Listener.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    protected void attachPresenters() {
        adapter.setListener(this);
        listingPresenter.attachView(this);
        listingPresenter.initLoader(getLoaderManager());
        deletePresenter.attachView(this);
        deletePresenter.initLoader(getLoaderManager());
    }

    @Override
    protected void injectDependencies() {
        final FavoriteComponent handlerComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(FavoriteComponent.class);
        // Injection is skipped when the application has no FavoriteComponent.
        if (handlerComponent != null) {
            handlerComponent.listingFavoriteComponent(
                    new ActivityModule(getActivity()),
                    new ListingFavoriteModule(getContext()),
                    new RemoveFavoriteModule(getContext())
            ).inject(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the first span's first visible position is saved.
        int firstVisibleItemPositions[] = layoutManager.findFirstVisibleItemPositions(null);

        if (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0) {
            outState.putInt("state_first_visible_item", firstVisibleItemPositions[0]);
        }

        outState.putInt("state_item_per_page", itemsPerPage);
        outState.putInt("state_current_page", currentPage);
        outState.putInt("state_page_count", pageCount);
        outState.putBoolean("arg_autoload", false);
        outState.putBoolean("state_loading", loading);
        // Saves the rows so onActivityCreated can restore them without a new request.
        outState.putParcelableArrayList("state_ad_list", (ArrayList<? extends Parcelable>) adapter.getItems());
    }

    /**
     * Scrolls list to the top.
     *
     * @param smoothly <b>true</b> to enable smooth scrolling
     */
    public final void scrollToTop(boolean smoothly) {
        if (getView() != null) {
            if (smoothly) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs after onActivityCreated, so a reload happens only when no rows were restored or
        // loaded.
        if (adapter.getItems().size() == 0) {
            listingPresenter.reload();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fav_listing, container, false);

        progressLayout = (LinearLayout) rootView.findViewById(R.id.progress_layout);
        noResultLayout = (LinearLayout) rootView.findViewById(R.id.layout_no_result);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_favad_list);

        // The column count comes from a resource, so it can differ by screen configuration.
        layoutManager = new StaggeredGridLayoutManager(
                getResources().getInteger(R.integer.list_item_row_number),
                StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this);

        final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalItemCount = layoutManager.getItemCount();
                visibleItemCount = layoutManager.getChildCount();

                // index of the first visible item
                int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
                if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                    firstVisibleItem = firstVisibleItems[0];
                }

                // Loads ahead once the visible window reaches the last page's worth of items: with
                // 40 items, 20 per page, 6 visible and the first visible at 14, 6 + 14 ≥ 40 − 20
                // triggers it, but only if no request is in flight and pages remain.
                if (!loading
                        && (visibleItemCount + firstVisibleItem) >= (totalItemCount - itemsPerPage)
                        && currentPage < pageCount) {
                    loadNextPage();
                }
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        if (savedInstanceState != null) {
            // getInt returns 0 when the key is missing, so the list then scrolls to the top.
            int firstVisibleItemPosition = savedInstanceState.getInt("state_first_visible_item");

            if (firstVisibleItemPosition > -1) {
                // Posted so the scroll runs after this lifecycle pass, once onActivityCreated has
                // put the saved rows back in the adapter.
                recyclerView.post(new ScrollRunnable(firstVisibleItemPosition));
            }
        }

        return rootView;
    }

    public class ScrollRunnable implements Runnable {

        private int position;

        public ScrollRunnable(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            layoutManager.scrollToPosition(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the paging counters before the view and its scroll listener, which read them,
        // exist.
        if (savedInstanceState != null) {
            itemsPerPage = savedInstanceState.getInt("state_item_per_page");
            currentPage = savedInstanceState.getInt("state_current_page");
            pageCount = savedInstanceState.getInt("state_page_count");
            loading = savedInstanceState.getBoolean("state_loading");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            ArrayList<? extends AdItem> adItemList = savedInstanceState.getParcelableArrayList("state_ad_list");

            if (adItemList != null) {
                adapter.setItems(adItemList);
            }
        } else {
            initialLoad = true;

            boolean load = false;
            Bundle args = getArguments();
            if (args != null) {
                // Auto-load happens only when the arguments set arg_autoload to true; otherwise
                // only the empty-list check in onViewStateRestored calls reload.
                load = args.getBoolean("arg_autoload");
            }
            if (load) {
                onRefresh();
            }
        }
    }

    @Override
    public void onAdItemSelected(AdItem adItem) {
        if (listener != null) {
            listener.onAdItemSelected(adItem);
        }
    }

    @Override
    public void onListEmpty() {
        showEmpty();
    }

    @Override
    public void onRemoveRequested(AdItem adItem) {
        // The adapter removes the row itself after this call; here the delete presenter is only
        // asked to remove the favorite.
        removeRequest.adId = adItem.adId;
        deletePresenter.deleteFavorite(removeRequest);
    }

    public void loadNextPage() {
        // Advances currentPage before the request; onListingFailed steps it back if the request
        // fails.
        loading = true;
        setPage(currentPage + 1);
        listingPresenter.execute(listingRequest);
    }

    /**
     * Keeps currentPage and the request's page field in step; both must change together.
     */
    public void setPage(int p) {
        currentPage = p;
        listingRequest.page = p;
    }

    @Override
    public void onRefresh() {
        loading = true;
        // Clears the rows before the page 1 request, so the list stays empty until the response
        // arrives.
        adapter.clear();
        setPage(1);
        listingPresenter.execute(listingRequest);
    }

    @Override
    public void showFavorites(final AdList adList) {

        // Paging counts are taken from every response, so they reflect the latest page.
        itemsPerPage = adList.getItemCount();
        pageCount = adList.totalPage;
        loading = false;

        // Page 1 replaces the rows, as after a refresh; later pages append.
        if (currentPage == 1) {
            adapter.setItems(adList.items);
        } else {
            adapter.addAll(adList.items);
        }

        // After the first page, the second is fetched at once when more pages exist, without
        // waiting for a scroll.
        if (currentPage == 1 && pageCount > 1) {
            loadNextPage();
        }
    }

    @Override
    public void showEmpty() {
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        if (noResultLayout != null) {
            noResultLayout.setVisibility(View.GONE);
        }
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError httpError) {
        onListingFailed(presenter, httpError);
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError networkError) {
        onListingFailed(presenter, networkError);
    }

    private void onListingFailed(BasePresenterImpl presenter, RetrofitError error) {
        // Removal failures also reach this view; only listing failures change the paging state.
        if (presenter != listingPresenter) {
            return;
        }
        loading = false;
        // The failed page is requested again on the next scroll.
        if (currentPage > 1) {
            setPage(currentPage - 1);
        }
        // The error layout appears only when no rows are shown; with rows present the failure is
        // silent.
        if (adapter.getItems().size() == 0) {
            showError(error.getMessage());
        }
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception unexpectedException) {

    }

    /**
     * Logs only; the adapter removes the row as soon as the user confirms.
     */
    @Override
    public void showRemoveSuccess(Model responseModel) {
        Log.d("FAVORITE", "Success remove from favorite");
    }

    @Override
    public void showRemoveError(String message) {
        Log.e("FAVORITE", "Failed remove from favorite");
    }

    /**
     * Implemented by the host activity to receive selected ads.
     */
    public interface Listener {
        void onAdItemSelected(AdItem adItem);
    }
}

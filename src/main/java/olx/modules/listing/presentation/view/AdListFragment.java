/*
 * Fragment that shows a paged, pull-to-refresh list of ads and keeps the search filters in an
 * injected AdListRequestModel. The host sets filters through the setters, then refresh or the
 * autoload argument starts page 1; the presenter answers with showLoading, then showAdList,
 * showEmptyList or an error method. A scroll listener requests the next page near the end of the
 * list, and page 1 triggers page 2 at once. Paging counters, the loading flag, the request model,
 * the items and the scroll position go into the saved state and come back in onCreate and
 * onCreateView.
 */
package olx.modules.listing.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.listing.R;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.listing.dependency.components.ListingComponent;
import olx.modules.listing.dependency.components.ListingFragmentComponent;
import olx.modules.listing.dependency.modules.AdListModule;
import olx.modules.listing.presentation.presenter.AdListPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class AdListFragment extends BaseFragment
  implements SwipeRefreshLayout.OnRefreshListener, AdListAdapter.Listener, AdListView
{

  @Inject
  @Named
  protected SwitchableRecyclerViewAdapter adapter;
  private Listener listener;

  @Inject
  @Named
  protected AdListPresenter presenter;
  private RecyclerView recyclerView;
  private SwipeRefreshLayout refreshLayout;
  /**
   * 0 selects the staggered grid and any other value a vertical linear list; the same value is
   * passed to the adapter as its view type.
   */
  protected int layoutType = 0;

  @Inject
  @Named
  protected AdListRequestModel requestModel;
  private int firstVisiblePosition;
  private View noResultLayout;
  private TextView errorLine1;
  private TextView errorLine2;
  /**
   * 1-based page last requested, kept equal to requestModel.page through setCurrentPage.
   */
  private int currentPage = 1;
  /**
   * Total pages reported by the last AdList; scroll paging stops once currentPage reaches it, and
   * 0 blocks it until a page has loaded.
   */
  private int pageCount = 0;
  protected ListingFragmentComponent component;
  /**
   * True while a request is in flight, which stops the scroll listener from starting another page.
   */
  private boolean loading;
  private int totalItemCount;
  private RecyclerView.LayoutManager layoutManager;
  private int visibleItemCount;

  /**
   * Size of the last page received, used as the look-ahead distance before the end of the list.
   */
  private int itemsPerPage = 0;

  @Override
  protected void initPresenter()
  {
    // loadAdList in the presenter uses both the view and the LoaderManager, so both must be set
    // before the first request.
    this.adapter.setListener(this);
    this.presenter.attachView(this);
    this.presenter.initLoader(getLoaderManager());
  }

  @Override
  protected void injectDependencies()
  {
    ListingComponent listingComponent = ((ComponentContainer)getActivity().getApplication()).getComponent(ListingComponent.class);
    // When the application holds no ListingComponent, nothing is injected and the @Inject fields
    // stay null.
    if (listingComponent != null)
    {
      this.component = listingComponent.createFragmentComponent(new ActivityModule(getActivity()), createModule());
      this.component.inject(this);
    }
  }

  public void loadNextPage()
  {
    // loading is set before the request so scroll events arriving meanwhile do not ask for the
    // same page twice.
    this.loading = true;
    setCurrentPage(1 + this.currentPage);
    this.presenter.loadAdList(this.requestModel);
  }

  public void refresh()
  {
    this.loading = true;
    // Clearing first makes a refresh start from an empty list; showAdList then fills it as page 1.
    this.adapter.clear();
    setCurrentPage(1);
    this.requestModel.timestamp = System.currentTimeMillis();
    this.presenter.loadAdList(this.requestModel);
  }

  private void showError(String message)
  {
    this.loading = false;
    // On page 1 there is nothing to show, so the no-result layout carries the message with the
    // second line hidden; on later pages the loaded items stay visible.
    if (this.currentPage == 1)
    {
      this.noResultLayout.setVisibility(View.VISIBLE);
      this.errorLine1.setText(message);
      this.errorLine2.setVisibility(View.GONE);
      return;
    }
    this.noResultLayout.setVisibility(View.GONE);
    // Step back so the next scroll requests the same page again.
    setCurrentPage(this.currentPage - 1);
  }

  /**
   * Public and overridable, so a subclass can feed a different AdListModule into the fragment
   * component.
   */
  public AdListModule createModule()
  {
    return new AdListModule();
  }

  public final void scrollToTop(boolean smooth)
  {
    // Does nothing before the view exists, because recyclerView is only assigned in onCreateView.
    if (getView() == null)
      return;
    if (smooth)
    {
      this.recyclerView.smoothScrollToPosition(0);
      return;
    }
    // With offset 0, item 0 is aligned to the top edge of the grid.
    if ((this.layoutManager instanceof StaggeredGridLayoutManager))
    {
      ((StaggeredGridLayoutManager)this.layoutManager).scrollToPositionWithOffset(0, 0);
      return;
    }
    if ((this.layoutManager instanceof LinearLayoutManager))
      this.layoutManager.scrollToPosition(0);
  }

  @Override
  public void hideLoading(BasePresenterImpl presenter)
  {
    this.refreshLayout.setRefreshing(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // On restore, the saved request model replaces the injected one, so the filters set before a
    // configuration change survive it.
    if (savedInstanceState != null)
    {
      ArrayList adList = savedInstanceState.getParcelableArrayList("state_ad_list");
      if (adList != null)
        this.adapter.setItems(adList);
      this.itemsPerPage = savedInstanceState.getInt("state_item_per_page");
      this.currentPage = savedInstanceState.getInt("state_current_page");
      this.pageCount = savedInstanceState.getInt("state_page_count");
      this.loading = savedInstanceState.getBoolean("state_loading");
      this.requestModel = savedInstanceState.getParcelable("state_request_model");
      this.layoutType = savedInstanceState.getInt("state_list_layout_type");
    }
    else
    {
      // Fresh start: arguments choose the layout and whether page 1 loads immediately; without
      // arguments nothing loads until a refresh.
      Bundle arguments = getArguments();
      boolean autoload;
      if (arguments != null)
      {
        autoload = arguments.getBoolean("arg_autoload");
        this.layoutType = arguments.getInt("arg_list_layout_type", 0);
      }
      else
      {
        autoload = false;
      }
      if (autoload)
        onRefresh();
    }
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_ad_list, container, false);
    this.recyclerView = ((RecyclerView)view.findViewById(R.id.recycler_view_ad_list));
    this.recyclerView.setHasFixedSize(false);
    // Needs recyclerView assigned above; on first creation there is no layout manager yet, so the
    // remembered position is 0.
    updateLayoutManager();
    this.recyclerView.setAdapter(this.adapter);
    this.refreshLayout = ((SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout));
    this.refreshLayout.setOnRefreshListener(this);
    this.noResultLayout = view.findViewById(R.id.layout_no_result);
    this.errorLine1 = ((TextView)view.findViewById(R.id.textViewErrorMessageLine1));
    this.errorLine2 = ((TextView)view.findViewById(R.id.textViewErrorMessageLine2));
    this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy)
      {
        // Example for the check below: with 40 items loaded, itemsPerPage 20 and 6 children
        // visible, the next page is requested once the first visible position reaches 14 (6 + 14
        // >= 40 - 20), provided loading is false and currentPage is below pageCount.
        AdListFragment.this.totalItemCount = AdListFragment.this.layoutManager.getItemCount();
        AdListFragment.this.visibleItemCount = AdListFragment.this.layoutManager.getChildCount();
        if ((AdListFragment.this.layoutManager instanceof StaggeredGridLayoutManager))
        {
          // A staggered grid reports one first position per span; the first span's value stands
          // for the whole list.
          int[] positions = ((StaggeredGridLayoutManager)AdListFragment.this.layoutManager).findFirstVisibleItemPositions(null);
          if ((positions != null) && (positions.length > 0))
            AdListFragment.this.firstVisiblePosition = positions[0];
        }
        else if ((AdListFragment.this.layoutManager instanceof LinearLayoutManager))
        {
          AdListFragment.this.firstVisiblePosition = ((LinearLayoutManager)AdListFragment.this.layoutManager).findFirstVisibleItemPosition();
        }
        // Load the next page once the end of the list is within one page
        if ((!AdListFragment.this.loading) && (AdListFragment.this.visibleItemCount + AdListFragment.this.firstVisiblePosition >= AdListFragment.this.totalItemCount - AdListFragment.this.itemsPerPage) && (AdListFragment.this.currentPage < AdListFragment.this.pageCount))
          AdListFragment.this.loadNextPage();
      }
    });
    if (savedInstanceState != null)
    {
      // Restored after layout via post; -1, saved when nothing was visible, is skipped, and a
      // missing key reads as 0.
      int position = savedInstanceState.getInt("state_first_visible_item");
      if (position > -1)
        this.recyclerView.post(new ScrollRunnable(position));
    }
    return view;
  }

  @Override
  public void onItemSelected(AdItem item)
  {
    if (this.listener != null)
      this.listener.onItemSelected(item);
  }

  @Override
  public void onRefresh()
  {
    // The host hears about the refresh before the page-1 request goes out.
    if (this.listener != null)
      this.listener.onRefreshRequested();
    refresh();
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // The position key is only written when a layout manager exists; otherwise onCreateView reads
    // the default 0.
    if ((this.layoutManager instanceof StaggeredGridLayoutManager))
    {
      int[] positions = ((StaggeredGridLayoutManager)this.layoutManager).findFirstVisibleItemPositions(null);
      if ((positions != null) && (positions.length > 0))
        outState.putInt("state_first_visible_item", positions[0]);
    }
    else if ((this.layoutManager instanceof LinearLayoutManager))
    {
      outState.putInt("state_first_visible_item", ((LinearLayoutManager)this.layoutManager).findFirstVisibleItemPosition());
    }
    outState.putInt("state_item_per_page", this.itemsPerPage);
    outState.putInt("state_current_page", this.currentPage);
    outState.putInt("state_page_count", this.pageCount);
    outState.putInt("state_list_layout_type", this.layoutType);
    outState.putBoolean("state_loading", this.loading);
    outState.putParcelable("state_request_model", this.requestModel);
    // The cast holds when the adapter is an AdListAdapter, whose backing list is an ArrayList.
    outState.putParcelableArrayList("state_ad_list", (ArrayList)this.adapter.getItems());
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState)
  {
    super.onViewStateRestored(savedInstanceState);
    // Only an empty list reconnects to a loader; presenter.loadData does nothing unless a loader
    // already exists, so restored items are not fetched again.
    if (this.adapter.getItems().size() == 0)
      this.presenter.loadData();
  }

  public void resetFilters()
  {
    // Resets query, location, distance to 1, category, page to 1, sort field, city and region;
    // userId, topListing, locationType, searchParams and sortDirection keep their values, and
    // currentPage is not changed.
    this.requestModel.query = null;
    this.requestModel.coordinate = null;
    this.requestModel.distance = 1;
    this.requestModel.categoryId = null;
    this.requestModel.page = 1;
    this.requestModel.sortBy = null;
    this.requestModel.cityId = 0;
    this.requestModel.regionId = 0;
  }

  public void setUserId(int userId)
  {
    this.requestModel.userId = userId;
  }

  public void setQuery(String query)
  {
    this.requestModel.query = query;
  }

  public void setTopListing(String topListing)
  {
    this.requestModel.topListing = topListing;
  }

  public void setCurrentPage(int page)
  {
    // Every page change goes through here so the fragment counter and the outgoing request page
    // never differ.
    this.currentPage = page;
    this.requestModel.page = page;
  }

  public void setLayoutType(int layoutType)
  {
    int previousLayoutType = this.layoutType;
    this.layoutType = layoutType;
    // The layout manager is rebuilt only on an actual change, so setting the same type again keeps
    // the current one and its scroll state.
    if (previousLayoutType != layoutType)
      updateLayoutManager();
  }

  public void setListener(Listener listener)
  {
    this.listener = listener;
  }

  public void setLocation(double latitude, double longitude)
  {
    // (0, 0) means no location, as does anything outside latitude -90 to 90 or longitude -180 to
    // 180; otherwise the coordinate is sent as "lat,lng", e.g. -6.2 and 106.8 become "-6.2,106.8".
    if ((latitude == 0.0D) && (longitude == 0.0D))
      this.requestModel.coordinate = null;
    else if (!(latitude < -90.0D) && !(latitude > 90.0D) && !(longitude < -180.0D) && !(longitude > 180.0D))
      this.requestModel.coordinate = (latitude + "," + longitude);
    else
      this.requestModel.coordinate = null;
  }

  public void setCityId(int cityId)
  {
    this.requestModel.cityId = cityId;
  }

  public void setLocationType(int locationType)
  {
    this.requestModel.locationType = locationType;
  }

  public void setRegionId(int regionId)
  {
    this.requestModel.regionId = regionId;
  }

  public void setSort(String sortBy, String sortDirection)
  {
    this.requestModel.sortBy = sortBy;
    this.requestModel.sortDirection = sortDirection;
  }

  public void setCategoryId(String categoryId)
  {
    this.requestModel.categoryId = categoryId;
  }

  public void setSearchParams(String searchParams)
  {
    this.requestModel.searchParams = searchParams;
  }

  public void setDistance(int distance)
  {
    this.requestModel.distance = distance;
  }

  @Override
  public void showAdList(AdList adList)
  {
    // The size of the page just received becomes the scroll listener's look-ahead distance.
    this.itemsPerPage = adList.size();
    this.pageCount = adList.totalPage;
    this.loading = false;
    // Page 1 replaces the list, later pages are appended.
    if (this.currentPage == 1)
      this.adapter.setItems(adList.items);
    else
      this.adapter.addAll(adList.items);
    if (this.listener != null)
      this.listener.onListLoaded(this.requestModel, adList);
    // Requesting page 2 right after page 1 means the list holds two pages before the user starts
    // scrolling.
    if (this.currentPage == 1)
      loadNextPage();
  }

  @Override
  public void showEmptyList()
  {
    this.loading = false;
    // On page 1 the no-result layout shows both lines; on later pages an empty response only hides
    // it, leaving loaded items and currentPage as they are.
    if (this.currentPage == 1)
    {
      this.noResultLayout.setVisibility(View.VISIBLE);
      this.errorLine2.setVisibility(View.VISIBLE);
      return;
    }
    this.noResultLayout.setVisibility(View.GONE);
  }

  @Override
  public void showError(BasePresenterImpl presenter, Exception e)
  {
    // The three error callbacks all go through showError(String) and differ only in the message
    // resource.
    showError(getString(R.string.error_unknown));
  }

  @Override
  public void showHttpError(BasePresenterImpl presenter, RetrofitError error)
  {
    showError(getString(R.string.error_network));
  }

  @Override
  public void showLoading(BasePresenterImpl presenter)
  {
    // Hides any earlier empty or error message while the refresh spinner runs.
    this.noResultLayout.setVisibility(View.GONE);
    this.refreshLayout.setRefreshing(true);
  }

  @Override
  public void showNetworkError(BasePresenterImpl presenter, RetrofitError error)
  {
    showError(getString(R.string.error_server));
  }

  public void updateLayoutManager()
  {
    // The position is read from the outgoing layout manager before it is replaced and restored by
    // the posted ScrollRunnable once the new one has laid out.
    int position = getFirstVisiblePosition();
    if (this.layoutType == 0)
      this.layoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.list_item_row_number), StaggeredGridLayoutManager.VERTICAL);
    else
      this.layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    // The adapter reports layoutType as every row's view type, so rows created from now on use the
    // matching view holder factory.
    this.adapter.setLayoutType(this.layoutType);
    this.recyclerView.setLayoutManager(this.layoutManager);
    this.recyclerView.post(new ScrollRunnable(position));
  }

  private int getFirstVisiblePosition()
  {
    // Returns 0 when no layout manager exists yet or the grid reports no positions.
    if ((this.layoutManager instanceof StaggeredGridLayoutManager))
    {
      int[] positions = ((StaggeredGridLayoutManager)this.layoutManager).findFirstVisibleItemPositions(null);
      if ((positions != null) && (positions.length > 0))
        return positions[0];
    }
    else if ((this.layoutManager instanceof LinearLayoutManager))
    {
      return ((LinearLayoutManager)this.layoutManager).findFirstVisibleItemPosition();
    }
    return 0;
  }

  /**
   * Host callbacks: item taps, each loaded page together with the request that produced it, and
   * refresh requests.
   */
  public interface Listener
  {
    void onItemSelected(AdItem item);

    void onListLoaded(AdListRequestModel request, AdList adList);

    void onRefreshRequested();
  }

  /**
   * Scrolls whichever layout manager is current when it runs, not the one current when it was
   * posted.
   */
  public class ScrollRunnable
    implements Runnable
  {
    private int position;

    public ScrollRunnable(int position)
    {
      this.position = position;
    }

    @Override
    public void run()
    {
      AdListFragment.this.layoutManager.scrollToPosition(this.position);
    }
  }
}

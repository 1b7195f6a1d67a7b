/*
 * Shows a list of regions in a RecyclerView, loads them through an injected presenter, and turns
 * each tap into either a nested city list or a location passed to an outer listener.
 * attachPresenters connects the adapter's click callback and the presenter's loader and view to
 * this fragment. Regions are loaded in onViewStateRestored unless a non-empty saved list can be
 * put back from the bundle, and the current list is written back in onSaveInstanceState. With a
 * preselected location, the matching region is marked, and if the location has a city the city
 * fragment opens at once in the child container; city clicks then pass through this fragment to
 * clickListener.
 */
package olx.modules.location.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.location.R;
import olx.modules.location.data.models.LocationModel;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.data.models.response.RegionModel;
import olx.modules.location.dependency.components.LocationComponent;
import olx.modules.location.dependency.modules.RegionModule;
import olx.modules.location.dependency.modules.RegionViewModule;
import olx.modules.location.presentation.presenter.RegionPresenter;
import olx.modules.location.presentation.view.adapter.RegionAdapterListener;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.decoration.DividerItemDecoration;

import retrofit.RetrofitError;

public class RegionFragment extends BaseFragment implements LocationClickedListener, RegionView, RegionAdapterListener {

    private RecyclerView recyclerView;
    private LinearLayout loadingContainer;
    private LinearLayout noResultContainer;
    private RecyclerView.LayoutManager layoutManager;

    @Inject
    @Named
    protected RegionPresenter presenter;

    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;

    @Inject
    protected LocationRequestModel requestModel;

    @Inject
    protected LocationModel locationModel;

    /**
     * Read from the arguments; the value 2 makes showRegions put an "all countries" entry at the
     * top, and the value is also handed on to each CityFragment.
     */
    private int listType;
    private LocationModel preSelectedLocation; //in case we open the RegionFragment with an already selected location
    /**
     * Receives final selections; it is not kept in the arguments, so a recreated fragment has it
     * null until the host calls setClickListener again, and until then clicks on non-positive
     * regions and city clicks are dropped.
     */
    private LocationClickedListener clickListener;

    /**
     * Both values go into the arguments bundle so they survive recreation; the keys, including the
     * lower-case "l" in "preSelectedlocation", must match the ones onCreate reads.
     */
    public static RegionFragment newInstance(int listType,
                                             LocationModel locationModel) {

        RegionFragment fragment = new RegionFragment();

        Bundle args = new Bundle();
        args.putInt("locationListType", listType);
        args.putParcelable("preSelectedlocation", locationModel);

        fragment.setArguments(args);
        return fragment;
    }

    public void setClickListener(LocationClickedListener listener){
        this.clickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.listType = args.getInt("locationListType");
            this.preSelectedLocation = args.getParcelable("preSelectedlocation");
        }

        // After recreation the child manager restores the CityFragment without its listener, so
        // this fragment is set on it again; the cast assumes only a CityFragment is ever placed in
        // childContainer.
        if (savedInstanceState != null){
            CityFragment f = (CityFragment) getChildFragmentManager().findFragmentById(R.id.childContainer);
            if (f != null) {
                f.setClickListener(this);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);

        loadingContainer = (LinearLayout) view.findViewById(R.id.loadingContainer);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rvLocation);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        noResultContainer = (LinearLayout) view.findViewById(R.id.noResultContainer);
        // Kept hidden until the presenter calls showEmptyState; showRegions hides it again.
        noResultContainer.setVisibility(View.GONE);

        return view;
    }

    /**
     * An absent or empty saved list falls back to a fresh load, so a list that was empty at save
     * time is fetched again rather than restored as empty.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState != null) {
            List<RegionModel> savedItems = savedInstanceState.getParcelableArrayList("regionList");
            if(savedItems == null || savedItems.size() == 0) {
                presenter.loadRegions(requestModel);
            } else {
                adapter.setItems(savedItems);
            }
        } else {
            presenter.loadRegions(requestModel);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds when the injected adapter is RegionListAdapter, whose getItems returns
        // its internal ArrayList.
        outState.putParcelableArrayList("regionList", (ArrayList<RegionModel>) adapter.getItems());
    }

    @Override
    protected void attachPresenters() {
        // Makes row taps arrive at onRegionClicked.
        adapter.setListener(this);
        presenter.initLoader(getLoaderManager());
        presenter.attachView(this);
    }

    @Override
    protected void injectDependencies() {
        ((ComponentContainer) getActivity().getApplication()).getComponent(LocationComponent.class)
                .regionFragmentComponent(new ActivityModule(getActivity()), getRegionModule(), getRegionViewModule())
                .inject(this);

    }

    protected RegionModule getRegionModule() {
        return new RegionModule();
    }

    protected RegionViewModule getRegionViewModule() {
        return new RegionViewModule();
    }

    @Override
    public void showEmptyState() {
        this.noResultContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The entry is added before preselection so that a preselected regionId of 0 matches it; for
     * example with listType 2 and regions [A(5), B(7)], the list becomes [All(0), A, B] and a
     * preselected regionId 7 marks B. The list passed in is changed in place.
     */
    @Override
    public void showRegions(List<RegionModel> list) {
        this.noResultContainer.setVisibility(View.GONE);

        // list type 2 offers an "all countries" entry on top
        if (this.listType == 2) {
            addAllCountriesOption(list);
        }

        preselectRegion(list);

        adapter.setItems(list);
    }

    @Override
    public void showLoading(BasePresenterImpl BasePresenterImpl) {
        this.loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(BasePresenterImpl BasePresenterImpl) {
        this.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void showHttpError(BasePresenterImpl BasePresenterImpl, RetrofitError error) {
    }

    @Override
    public void showNetworkError(BasePresenterImpl BasePresenterImpl, RetrofitError error) {
    }

    @Override
    public void showError(BasePresenterImpl BasePresenterImpl, Exception exception) {
    }

    @Override
    public void onLocationClicked(LocationModel location) {
        if (clickListener != null){
            clickListener.onLocationClicked(location);
        }
    }

    /**
     * A positive regionId opens that region's cities; otherwise, as for the "all countries" entry
     * with id 0, the injected locationModel gets type 1 and the region's fields and is reported.
     * The same locationModel object is filled and passed on every such click.
     */
    @Override
    public void onRegionClicked(RegionModel item) {
        if (item.regionId > 0){
            openCityFragment(item, null);
        } else if (clickListener != null){
            locationModel.type = 1;
            locationModel.regionId = item.regionId;
            locationModel.regionCode = item.code;
            locationModel.regionName = item.name;
            clickListener.onLocationClicked(locationModel);
        }
    }

    /**
     * Index 0 puts the entry first, and regionId 0 sends its click down the non-city branch of
     * onRegionClicked; the list must allow insertion.
     */
    protected void addAllCountriesOption(List<RegionModel> list) {
        RegionModel all = new RegionModel();
        all.hasCities = false;
        all.regionId = 0;
        all.code = "";
        all.name = getString(R.string.all_countries);
        list.add(0, all);
    }

    /**
     * Only the first region with the same regionId is marked; the city list opens only when that
     * region is found and the location has a cityId other than 0.
     */
    private void preselectRegion(List<RegionModel> list) {
        RegionModel located = null;
        if (preSelectedLocation != null) {
            for (RegionModel r : list) {
                if (preSelectedLocation.regionId == r.regionId) {
                    r.selected = true;
                    located = r;
                    break;
                }
            }
            //if location has cityId != 0 open the city fragment directly.
            if (preSelectedLocation.cityId != 0 && located != null) {
                openCityFragment(located, preSelectedLocation);
            }
        }
    }

    /**
     * Replaces whatever is in childContainer and pushes the change on the back stack under the
     * region code, so Back returns to the region list; this fragment becomes the city fragment's
     * click listener.
     */
    private void openCityFragment(RegionModel region, LocationModel preSelectedLocation){
        CityFragment cityFragment = CityFragment.newInstance(region, listType, preSelectedLocation);
        cityFragment.setClickListener(this);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.childContainer, cityFragment);
        ft.addToBackStack(region.code);
        ft.commit();
    }

}

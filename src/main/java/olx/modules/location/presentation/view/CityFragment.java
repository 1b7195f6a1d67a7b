/*
 * Lists the cities of one region and reports the chosen city to a LocationClickedListener. The
 * presenter, adapter, location model and request model are injected in injectDependencies, and
 * attachPresenters wires the adapter listener, the loader manager and the view. The region,
 * pre-selected location and list type come from the arguments built by newInstance, and onCreate
 * copies the region id into the request. onViewStateRestored either refills the adapter from saved
 * cities or asks the presenter to load. showCities may prepend an all-cities entry and marks the
 * pre-selected city before handing the list to the adapter.
 */
package olx.modules.location.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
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
import olx.modules.location.data.models.response.CityModel;
import olx.modules.location.data.models.response.RegionModel;
import olx.modules.location.dependency.components.LocationComponent;
import olx.modules.location.dependency.modules.CityModule;
import olx.modules.location.dependency.modules.CityViewModule;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.view.adapter.CityAdapterListener;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.decoration.DividerItemDecoration;

import retrofit.RetrofitError;

public class CityFragment extends BaseFragment
        implements CityView, CityAdapterListener {

    @Inject
    @Named
    protected CityPresenter presenter;
    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;
    @Inject protected LocationModel location;
    @Inject protected LocationRequestModel locationRequest;

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private LinearLayout loadingContainer;
    private LinearLayout noResultContainer;

    private RegionModel region;
    private LocationModel preSelectedLocation;
    private int listType;
    private LocationClickedListener clickListener;

    /**
     * These argument keys are the ones onCreate reads back. The region must not be null, because
     * onCreate and the click handler dereference it.
     */
    public static CityFragment newInstance(RegionModel region, int listType, LocationModel preSelectedLocation) {
        CityFragment cityFragment = new CityFragment();
        Bundle args = new Bundle();
        args.putParcelable("region", region);
        args.putParcelable("preSelectedLocation", preSelectedLocation);
        args.putInt("locationListType", listType);
        cityFragment.setArguments(args);

        return cityFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.region = bundle.getParcelable("region");
            this.preSelectedLocation = bundle.getParcelable("preSelectedLocation");
            this.listType = bundle.getInt("locationListType");
            // Scopes the city request to this region. locationRequest must already be injected
            // when onCreate runs.
            this.locationRequest.regionId = this.region.regionId;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(olx.modules.location.R.layout.fragment_location, container, false);

        loadingContainer = (LinearLayout) view.findViewById(olx.modules.location.R.id.loadingContainer);
        recyclerView = (RecyclerView) view.findViewById(olx.modules.location.R.id.rvLocation);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        noResultContainer = (LinearLayout) view.findViewById(olx.modules.location.R.id.noResultContainer);
        // Stays hidden until showNoResults runs; showCities hides it again.
        noResultContainer.setVisibility(View.GONE);

        return view;
    }

    public void setClickListener(LocationClickedListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(savedInstanceState != null) {
            // Reads the list that onSaveInstanceState stored under the same key.
            List<CityModel> cities = savedInstanceState.getParcelableArrayList("cityList");

            // A missing or empty saved list falls back to a fresh load, just as on a first start.
            if(cities != null && cities.size() > 0) {
                adapter.setItems(cities);
            } else {
                this.presenter.loadCities(locationRequest);
            }
        } else {
            this.presenter.loadCities(locationRequest);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the adapter's items to be an ArrayList of Parcelable entries.
        // onViewStateRestored reads them back.
        outState.putParcelableArrayList("cityList", (ArrayList<? extends Parcelable>) adapter.getItems());
    }

    @Override
    protected void attachPresenters() {
        this.adapter.setListener(this);
        // The loader manager and the view must both be set before the first loadCities call,
        // because that call uses both.
        this.presenter.initLoader(getLoaderManager());
        this.presenter.attachView(this);
    }

    @Override
    protected void injectDependencies() {
        ((ComponentContainer)getActivity().getApplication())
                .getComponent(LocationComponent.class)
                .cityFragmentComponent(new ActivityModule(getActivity()), createCityModule(), createCityViewModule())
                .inject(this);
    }

    /**
     * Overridable hook that supplies the module used in injectDependencies.
     */
    protected CityModule createCityModule() {
        return new CityModule();
    }

    protected CityViewModule createCityViewModule() {
        return new CityViewModule();
    }

    @Override
    public void showNoResults() {
        noResultContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCities(List<CityModel> cityList) {
        noResultContainer.setVisibility(View.GONE);

        // Only list type 2, which is also the activity's default, gets the all-cities entry at the
        // top.
        if(this.listType == 2) {
            addAllCitiesOption(cityList);
        }

        // Runs after the entry is prepended, so the entry is part of the list being searched.
        markPreSelectedCity(cityList);

        adapter.setItems(cityList);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError e) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError e) {

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {

    }

    @Override
    public void onCityClicked(CityModel cityModel) {
        // Without a listener, the click is ignored and the injected location model is left
        // unchanged.
        if (this.clickListener != null) {
            // Example: cityId 0 gives type 1, while any other id, such as 42, gives type 2. Each
            // click overwrites these fields on the same injected location object.
            location.type = cityModel.cityId == 0 ? 1 : 2;
            location.regionId = this.region.regionId;
            location.regionCode = this.region.code;
            location.regionName = this.region.name;
            location.cityId = cityModel.cityId;
            location.cityName = cityModel.text;
            location.latitude = cityModel.latitude;
            location.longitude = cityModel.longitude;
            location.url = cityModel.url;

            this.clickListener.onLocationClicked(location);
        }
    }

    /**
     * Builds an entry with only regionId and text set, formatting the text from a string resource
     * with the region name. It inserts the entry at index 0, so the passed list must be mutable
     * and is changed in place. cityId is not assigned here.
     */
    protected void addAllCitiesOption(List<CityModel> cityList) {
        CityModel allCities = new CityModel();
        allCities.regionId = this.region.regionId;
        allCities.text = String.format(String.valueOf(getString(R.string.all_city_in_this_region)), region.name);

        cityList.add(0, allCities);
    }

    /**
     * Sets selected on the first city whose id equals the pre-selected cityId, then stops. Nothing
     * is marked when there is no pre-selected location or its cityId is 0. Other entries' flags
     * are not cleared.
     */
    private void markPreSelectedCity(List<CityModel> cityList) {
        if(preSelectedLocation == null || preSelectedLocation.cityId == 0) {
            return;
        }

        for(CityModel city: cityList) {
            if(preSelectedLocation.cityId == city.cityId) {
                city.selected = true;
                return;
            }
        }
    }
}

/*
 * Runs the search filter screen: a free-text query with suggestions, a location label, a category
 * picker in a hidden child fragment, category-specific parameter fields, and sort and display-type
 * radio groups. All of these read and write one shared FilterRequestModel. That model comes from
 * injection, the fragment arguments or saved state, and is handed to the FilterPresenter before it
 * refreshes the screen. The fragment is the view for both the filter and categories presenters,
 * and it listens for category choices, suggestion clicks and location updates. Search and map
 * clicks pass the finished model out through the Listener set by the host.
 */
package olx.modules.filter.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoriesView;
import olx.modules.category.presentation.view.CategoryFragment;
import olx.modules.filter.R;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import olx.modules.filter.dependency.components.FilterComponent;
import olx.modules.filter.dependency.components.FilterFragmentComponent;
import olx.modules.filter.dependency.modules.FilterViewModule;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.presentation.presenter.FilterPresenter;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import android.Manifest;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

/**
 * The PermissionsDispatcher annotations mark startLocationService as needing location permission
 * and showLocationRationale as the handler shown before the prompt. The request itself goes
 * through LocationPermissionHelper.
 */
@RuntimePermissions
public class FilterFragment extends BaseFragment
        implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener, CategoriesView, CategoryFragment.OnCategorySelectedListener,
            FilterCategoryFragment.Listener, FilterView, LastLocationService.LastLocationListener {
    /**
     * onClick compares click tags by reference, so every view must be tagged with these exact
     * Integer objects; a freshly boxed equal value would not match.
     */
    private static final Integer tagClear = 1;
    private static final Integer tagCategory = 2;
    private static final Integer tagSearch = 3;
    private static final Integer tagReset = 4;
    private static final Integer tagMap = 5;
    private static final Integer tagSort = 6;
    private static final Integer tagDisplayType = 7;

    private LinearLayout transparentLayout;
    private MaterialProgressBar progressBar;
    private FilterCategoryParamsLayout categoryParamsLayout;
    private FilterCategoryFragment categoryFragment;

    /**
     * onCreate may replace the injected model with the one from the arguments, and
     * onViewStateRestored may replace it again with the saved copy. Other members must therefore
     * read the field each time and not keep an earlier reference.
     */
    @Inject protected FilterRequestModel requestModel;
    @Inject protected CategoryRequestModel categoryRequestModel;
    @Inject @Named protected FilterPresenter filterPresenter;
    @Inject @Named protected CategoriesPresenter categoriesPresenter;
    @Inject @Named protected BaseArrayAdapter suggestionAdapter;

    private FilterFragmentComponent component;
    private Listener listener;
    private DelayedAutoCompleteTextView searchInput;
    private Button resetButton;
    private Button searchButton;
    private RadioGroup sortGroup;
    private RadioGroup displayTypeGroup;
    private ImageButton clearSearchButton;
    private TextInputLayout searchLayout;
    private TextView categoryNameView;
    private TextView placeNameView;
    private ImageView gpsIconView;
    private LinearLayout categoryContainer;
    private LinearLayout mapContainer;

    /**
     * The model travels as a Parcelable under the key that onCreate reads back. With a null model
     * no arguments are set, and the injected model is kept.
     */
    public static FilterFragment newInstance(FilterRequestModel requestModel) {
        FilterFragment fragment = new FilterFragment();
        if (requestModel != null) {
            Bundle args = new Bundle();
            args.putParcelable("requestModel", requestModel);
            fragment.setArguments(args);
        }
        return fragment;
    }

    public static FilterFragment newInstance() {
        return newInstance(null);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            requestModel = args.getParcelable("requestModel");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView ties location callbacks to the
        // view's lifetime, since onLocationUpdate writes to views.
        startLocationUpdates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopLocationUpdates();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);

        // The adapter receives the model before it is attached to the search field.
        suggestionAdapter.bindRequestModel(requestModel);

        clearSearchButton = (ImageButton) view.findViewById(R.id.btnClearSearch);
        clearSearchButton.setTag(tagClear);
        clearSearchButton.setOnClickListener(this);

        resetButton = (Button) view.findViewById(R.id.btnReset);
        resetButton.setTag(tagReset);
        resetButton.setOnClickListener(this);

        searchButton = (Button) view.findViewById(R.id.btnSearch);
        searchButton.setTag(tagSearch);
        searchButton.setOnClickListener(this);

        sortGroup = (RadioGroup) view.findViewById(R.id.rgSortContainer);
        sortGroup.setTag(tagSort);
        sortGroup.setOnClickListener(this);

        displayTypeGroup = (RadioGroup) view.findViewById(R.id.rgListDisplayTypeContainer);
        displayTypeGroup.setTag(tagDisplayType);
        displayTypeGroup.setOnClickListener(this);

        searchLayout = (TextInputLayout) view.findViewById(R.id.searchLayout);
        searchLayout.setTypeface(Typeface.DEFAULT_BOLD);
        gpsIconView = (ImageView) view.findViewById(R.id.imgGpsIcon);

        searchInput = (DelayedAutoCompleteTextView) view.findViewById(R.id.edtSearch);
        searchInput.addTextChangedListener(this);
        searchInput.setAdapter(suggestionAdapter);
        searchInput.setOnItemClickListener(this);
        // The normal threshold is set again on every touch because restoreState raises it to 1000
        // after restoring a query, which keeps the suggestion list from opening by itself. The
        // first touch makes suggestions work again.
        searchInput.setThreshold(getResources().getInteger(R.integer.title_autocomplete_threshold));
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchInput.setThreshold(getResources().getInteger(R.integer.title_autocomplete_threshold));
                return false;
            }
        });

        transparentLayout = (LinearLayout) view.findViewById(R.id.transparentLayout);

        categoryContainer = (LinearLayout) view.findViewById(R.id.categoryContainer);
        categoryContainer.setTag(tagCategory);
        categoryContainer.setOnClickListener(this);

        mapContainer = (LinearLayout) view.findViewById(R.id.mapContainer);
        mapContainer.setTag(tagMap);
        mapContainer.setOnClickListener(this);

        progressBar = (MaterialProgressBar) view.findViewById(R.id.pbLoading);
        categoryParamsLayout = (FilterCategoryParamsLayout) view.findViewById(R.id.categoryParamsLayout);

        categoryNameView = (TextView) view.findViewById(R.id.tvCategoryName);
        placeNameView = (TextView) view.findViewById(R.id.tvPlaceName);

        // After recreation the child manager has already restored the category fragment, so it is
        // looked up rather than added a second time. Its listeners are plain object references, so
        // both branches set them and the list type anew.
        if (savedInstanceState != null) {
            categoryFragment = (FilterCategoryFragment) getChildFragmentManager()
                    .findFragmentById(R.id.categoryListContainer);
            categoryFragment.setOnCategorySelectedListener(this);
            categoryFragment.setListener(this);
            categoryFragment.setCategoryListType(2);
        } else {
            categoryFragment = createCategoryFragment();
            categoryFragment.setOnCategorySelectedListener(this);
            categoryFragment.setListener(this);
            categoryFragment.setCategoryListType(2);

            // The category list is added and hidden in the same transaction, so it exists from the
            // start but only appears when showCategoryList shows it.
            getChildFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.categoryListContainer, categoryFragment)
                    .hide(categoryFragment)
                    .commit();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        filterPresenter.start();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Categories are loaded each time state is restored. After that, the saved model overrides
        // the injected or argument one.
        categoriesPresenter.loadData();
        if (savedInstanceState != null) {
            requestModel = savedInstanceState.getParcelable("requestModel");

            int transparentLayoutVisibility = savedInstanceState.getInt("transparentLayoutVisible");

            // The category list is reopened only if it was open when saved.
            if (transparentLayoutVisibility == View.VISIBLE) {
                showCategoryList();
            }
        }

        // The presenter must receive the final model before updateViewState, because the view
        // methods it drives, such as restoreState, read requestModel.
        filterPresenter.setRequestModel(requestModel);
        filterPresenter.updateViewState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The typed query lives only in the text field until a search. It is copied into the model
        // here so that it survives recreation along with the overlay's visibility.
        requestModel.searchQuery = searchInput.getText().toString();
        outState.putInt("transparentLayoutVisible", transparentLayout.getVisibility());
        outState.putParcelable("requestModel", requestModel);
    }

    @Override
    public void onDestroy() {
        component = null;
        // The params layout state is reset when the fragment itself is destroyed, not merely its
        // view.
        categoryParamsLayout.resetState();
        super.onDestroy();
    }

    /**
     * Both presenters take this fragment as their view, and the categories presenter also gets the
     * loader manager it loads through.
     */
    @Override
    protected void bindPresenters() {
        filterPresenter.attachView(this);
        categoriesPresenter.attachView(this);
        categoriesPresenter.initLoader(getLoaderManager());
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() == tagCategory) {
            showCategoryList();
        } else if (v.getTag() == tagClear) {
            // An empty text fires onTextChanged, which hides the clear button.
            searchInput.setText("");
        } else if (v.getTag() == tagReset) {
            onResetClicked();
        } else if (v.getTag() == tagSearch) {
            onSearchClicked();
        } else if (v.getTag() == tagMap) {
            openMap();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item at the clicked position is the chosen suggestion. Setting its keyword
        // fires onTextChanged before the presenter is told of the choice.
        SuggestionModel suggestionModel = (SuggestionModel) suggestionAdapter.getItem(position);
        searchInput.setText(suggestionModel.keyword);
        filterPresenter.onSuggestionSelected(suggestionModel);
    }

    @Override
    protected void injectDependencies() {
        // The Application must implement ComponentContainer and hold a FilterComponent; otherwise
        // the cast or the lookup fails before any injection.
        ComponentContainer container = (ComponentContainer) getActivity().getApplication();
        FilterComponent parentComponent = container.getComponent(FilterComponent.class);

        // A subcomponent is built from the modules returned by the create methods below, and it
        // then fills this fragment's @Inject fields.
        component = parentComponent.filterFragmentComponent(
                new ActivityModule(getActivity()),
                createCategoryCacheModule(),
                createGetCategoryModule(),
                createGetCategoriesModule(),
                createSuggestionsModule(),
                createFilterViewModule()
        );
        component.injectFilterFragment(this);
    }

    /**
     * Each create method is a public, overridable hook, so a subclass can supply a different
     * module to the fragment component.
     */
    public CategoryCacheModule createCategoryCacheModule() {
        return new CategoryCacheModule();
    }

    public GetCategoryModule createGetCategoryModule() {
        return new GetCategoryModule();
    }

    public GetCategoriesModule createGetCategoriesModule() {
        return new GetCategoriesModule();
    }

    public SuggestionsModule createSuggestionsModule() {
        return new SuggestionsModule();
    }

    public FilterViewModule createFilterViewModule() {
        return new FilterViewModule();
    }

    @Override
    public void onCategoryPicked(CategoryModel categoryModel) {
        // The number of fragments in the category list's child tree stands for how many levels are
        // open. Tree entries past that depth are dropped and the pick is appended. For example,
        // with trees [A, B, C] and two fragments open, C is removed and picking X gives [A, B, X].
        int totalFragments = countFragments(categoryFragment.getChildFragmentManager().getFragments(), 0);
        int uncheckedTreeCount = totalFragments;
        List<CategoryModel> subList = new ArrayList<>();
        while (uncheckedTreeCount < requestModel.categoryTrees.size()) {
            subList.add(requestModel.categoryTrees.get(uncheckedTreeCount));
            uncheckedTreeCount++;
        }
        requestModel.categoryTrees.removeAll(subList);
        requestModel.categoryTrees.add(categoryModel);
    }

    @Override
    public void onCategorySelected(CategoryModel categoryModel) {
        onCategoryPicked(categoryModel);
    }

    @Override
    public void onCategoryLeafSelected(CategoryModel categoryModel) {
        onCategoryChanged(categoryModel);
    }

    @Override
    public void onCategoryChanged(CategoryModel categoryModel) {
        // Category parameters are cleared only when the chosen category differs from the current
        // one, so choosing the same leaf again keeps the entered values.
        if (requestModel.selectedCategoryId != categoryModel.id) {
            if (requestModel.categoryParamKeyValueListModel != null && requestModel.categoryParamKeyValueListModel.params != null) {
                requestModel.categoryParamKeyValueListModel.params.clear();
            }
        }
        requestModel.selectedCategoryId = categoryModel.id;
        requestModel.selectedCategoryModel = categoryModel;

        // The label is built from the model after the selection is stored, and only then is the
        // presenter told to clear the filter.
        categoryNameView.setText(requestModel.formatCategoryNames());
        filterPresenter.clearFilter();
    }

    @Override
    public void onClose() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back only hides the list and its overlay. The child back stack is left alone, so the
        // drilled-down path is still there when the list is shown again.
        getChildFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                .hide(categoryFragment)
                .commit();
        transparentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // While loading, the progress bar takes the place of the category row; hideLoading swaps
        // them back.
        progressBar.setVisibility(View.VISIBLE);
        categoryContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        progressBar.setVisibility(View.GONE);
        categoryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showCategories(List<CategoryModel> categoryModels) {
        // The list is read as a path from root to leaf, and its last entry becomes the selected
        // category, so an empty list fails on get(-1). For example, [Cars, Used] selects Used, and
        // the label is formatted from the whole path.
        requestModel.isCategoryTreeRestored = true;
        requestModel.categoryTrees = categoryModels;
        requestModel.selectedCategoryModel = categoryModels.get(categoryModels.size() - 1);
        requestModel.selectedCategoryId = requestModel.selectedCategoryModel.id;

        categoryNameView.setText(requestModel.formatCategoryNames());
        filterPresenter.resetFilter();
    }

    @Override
    public void clearCategoryStack() {
        // Selection marks are cleared before the child levels are popped.
        categoryFragment.clearSelection();
        categoryFragment.getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void refreshCategoryPath() {
        // Nothing is preselected until the model holds at least one category in its path.
        if (categoryFragment != null && requestModel.categoryTrees.size() > 0) {
            categoryFragment.setPreSelectedCategories(requestModel.getCategoryIds());
        }
    }

    @Override
    public void restoreCategoryPath() {
        // Only a path of two or more entries is reopened. The list first pops back through the
        // "filterCategoryFragment" entry, then opens every entry except the last as a parent
        // level. For example, [A, B, C] opens A and then B, leaving C as the selected leaf.
        if (categoryFragment != null && requestModel.categoryTrees.size() > 1) {
            categoryFragment.getChildFragmentManager().popBackStack("filterCategoryFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            for (int i = 0; i < requestModel.categoryTrees.size() - 1; i++) {
                CategoryModel categoryModel = requestModel.categoryTrees.get(i);
                categoryModel.selected = true;
                categoryFragment.openChildCategories(categoryModel);
            }
        }
    }

    @Override
    public void loadPage(int categoryId) {
        // Asking for parents makes the load return the whole path. That path arrives in
        // showCategories and replaces categoryTrees.
        categoryRequestModel.categoryId = categoryId;
        categoryRequestModel.shouldGetParents = true;

        categoriesPresenter.loadCategories(categoryRequestModel);
    }

    @Override
    public void requestLocationPermission() {
        LocationPermissionHelper.requestLocationPermission(this);
    }

    @Override
    public void showGpsFixed() {
        gpsIconView.setImageResource(R.drawable.gps_fixed);
    }

    @Override
    public void showGpsNotFixed() {
        gpsIconView.setImageResource(R.drawable.gps_not_fixed);
    }

    @Override
    public void showCurrentLocationName() {
        placeNameView.setText(getString(R.string.current_location));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is shown only while the field holds text.
        if (s.length() > 0) {
            clearSearchButton.setVisibility(View.VISIBLE);
        } else {
            clearSearchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results go to LocationPermissionHelper together with this fragment, after the
        // superclass has seen them.
        LocationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        // Starts the shared last-location service with the host activity; its fixes reach
        // onLocationUpdate through the listener added in onViewCreated.
        LastLocationService.start(getActivity());
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    protected void showLocationRationale(final PermissionRequest request) {
        // Nothing is shown if the activity is gone or finishing. Otherwise the snackbar stays
        // until OK is pressed, and proceed then lets the permission request continue.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            Snackbar.make(activity.findViewById(android.R.id.content), R.string.permission_location_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            request.proceed();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onLocationUpdate(Coordinates coordinates) {
        // Cases are checked in order. A saved region or city selection (type 1) keeps its name,
        // preferring the city. A missing fix then shows the not-found text, and a fix is otherwise
        // stored on the model's place. Failing those, an indefinite snackbar reports the problem,
        // and its OK action only dismisses it.
        if (requestModel.locationSelectorType == 1 && (!TextUtils.isEmpty(requestModel.cityName) || !TextUtils.isEmpty(requestModel.regionName))) {
            placeNameView.setText(TextUtils.isEmpty(requestModel.cityName) ? requestModel.regionName : requestModel.cityName);
        } else if (coordinates == null) {
            placeNameView.setText(getString(R.string.location_not_found));
        } else if (requestModel != null && requestModel.place != null) {
            requestModel.place.coordinates = coordinates;
            showCurrentLocationName();
            showGpsFixed();
        } else {
            Activity activity = getActivity();
            Snackbar.make(activity.findViewById(android.R.id.content), R.string.problem_getting_location, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }
    }

    @Override
    public void restoreState() {
        // Setting the text also fires onTextChanged, so the clear button matches the restored
        // query.
        searchInput.setText(requestModel.searchQuery);

        if (!TextUtils.isEmpty(requestModel.searchQuery)) {
            // A threshold of 1000 characters keeps suggestions from opening for the restored query
            // until a touch lowers it again.
            searchInput.setThreshold(1000);
        }

        // Type 0 shows the picked place when it has a name. Type 1 shows the saved city or, if
        // that is empty, its region. Any other case leaves the label as it was.
        if (requestModel.locationSelectorType == 0 && requestModel.place != null && !TextUtils.isEmpty(requestModel.place.name)) {
            placeNameView.setText(requestModel.place.getDisplayText());
        } else if (requestModel.locationSelectorType == 1) {
            placeNameView.setText(TextUtils.isEmpty(requestModel.cityName) ? requestModel.regionName : requestModel.cityName);
        }

        if (requestModel.formatCategoryNames() != null && !requestModel.formatCategoryNames().equals("")) {
            categoryNameView.setText(requestModel.formatCategoryNames());
        }

        // Each radio button carries its value as a tag parsed to an integer, so every button in
        // the group needs a numeric tag. The first button whose tag equals the model's value is
        // checked; for example, sortByTag 2 checks the button tagged "2".
        for (int i = 0; i < sortGroup.getChildCount(); i++) {
            View v = sortGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton rb = (RadioButton) v;
                int rbTag = Integer.valueOf(rb.getTag().toString());
                if (requestModel.sortByTag == rbTag) {
                    rb.setChecked(true);
                    break;
                }
            }
        }

        for (int i = 0; i < displayTypeGroup.getChildCount(); i++) {
            View v = displayTypeGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton rb = (RadioButton) v;
                int rbTag = Integer.valueOf(rb.getTag().toString());
                if (requestModel.listDisplayType == rbTag) {
                    rb.setChecked(true);
                    return;
                }
            }
        }
    }

    @Override
    public void updateCategoryParamsLayout() {
        // The params layout is filled only once a category is selected.
        if (requestModel.selectedCategoryModel != null) {
            categoryParamsLayout.setFilterRequestModel(requestModel);
            categoryParamsLayout.populateParams();
        }
    }

    public boolean isCategoryRootVisible() {
        // True only when the list is showing and at its root level, with nothing on its child back
        // stack.
        boolean hasBackStackEntries = categoryFragment.getChildFragmentManager().getBackStackEntryCount() > 0;
        boolean isFragmentHidden = categoryFragment.isHidden();

        return !hasBackStackEntries && !isFragmentHidden;
    }

    public void startLocationUpdates() {
        LastLocationService.addListener(this);
    }

    public void stopLocationUpdates() {
        LastLocationService.removeListener(this);
    }

    public void setSavedLocation(int regionId, String regionName, String regionCode, int cityId, String cityName, String cityUrl) {
        // Type 1 marks a region and city selection. The model is updated even before the view
        // exists, but the label is written only once it does.
        requestModel.locationSelectorType = 1;
        requestModel.regionId = regionId;
        requestModel.regionCode = regionCode;
        requestModel.regionName = regionName;
        requestModel.cityId = cityId;
        requestModel.cityName = cityName;
        requestModel.cityUrl = cityUrl;
        if (getView() != null) {
            String name = TextUtils.isEmpty(cityName) ? regionName : cityName;
            placeNameView.setText(name);
        }
    }

    public void setPlace(Place place, double radius) {
        // A null place is ignored, leaving the previous location, radius and type unchanged;
        // otherwise the place, radius and type 0 are stored.
        if (place != null) {
            requestModel.locationSelectorType = 0;
            requestModel.radiusInMeters = radius;
            requestModel.place = place;
            if (getView() != null) {
                placeNameView.setText(place.getDisplayText());
            }
        }
    }

    protected FilterCategoryFragment createCategoryFragment() {
        return FilterCategoryFragment.createEmpty();
    }

    protected void openMap() {
        // Without a listener a map click does nothing.
        if (listener != null) {
            listener.onMapOpen(requestModel);
        }
    }

    protected void onSearchClicked() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, and in that case the model
        // keeps its previous sort or display value.
        int sortGroupCheckedId = sortGroup.getCheckedRadioButtonId();
        int displayGroupCheckedId = displayTypeGroup.getCheckedRadioButtonId();
        if (sortGroupCheckedId != -1) {
            RadioButton button = (RadioButton) getView().findViewById(sortGroupCheckedId);
            int sortTag = Integer.valueOf(button.getTag().toString());
            requestModel.sortByTag = sortTag;
        }

        if (displayGroupCheckedId != -1) {
            RadioButton button = (RadioButton) getView().findViewById(displayGroupCheckedId);
            int displayTag = Integer.valueOf(button.getTag().toString());
            requestModel.listDisplayType = displayTag;
        }

        categoryParamsLayout.hasValidParams();

        // The model is marked as an advanced search and takes the current query text before going
        // to the listener; with no listener the search goes nowhere.
        requestModel.isAdvancedSearch = true;

        requestModel.searchQuery = searchInput.getText().toString();
        if (listener != null) {
            listener.onSearch(requestModel);
        }
    }

    protected void onResetClicked() {
        // The UI is reset first, then the model, then both category back stacks, and finally
        // location is asked for again. The place label shows the looking-for-location text until
        // an update replaces it. Display type returns to grid while sort is left unchecked.
        searchInput.setText("");

        placeNameView.setText(getString(R.string.looking_for_location));

        sortGroup.clearCheck();
        displayTypeGroup.check(R.id.rbGrid);

        categoryParamsLayout.clearParams();
        categoryNameView.setText(getString(R.string.choose_category));

        requestModel.clear();

        clearCategoryStack();
        categoryFragment.getChildFragmentManager().popBackStack("filterCategoryFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

        requestLocationPermission();
    }

    protected void showCategoryList() {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.show(categoryFragment);
        transaction.commit();
        // The overlay becomes visible with the list, and onSaveInstanceState stores this
        // visibility to reopen the list after recreation.
        transparentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for this request code is used. The Parcelable returned under
        // "geolocation" becomes the model's place, and its display text becomes the label.
        if (requestCode == 1416 && resultCode == Activity.RESULT_OK) {
            Place place = data.getParcelableExtra("geolocation");
            requestModel.place = place;
            placeNameView.setText(place.getDisplayText());
        }
    }

    // Counts the fragments in the list, including those nested in their child fragment managers.
    private int countFragments(List<Fragment> fragmentList, int count) {
        // Works depth-first: each non-null fragment adds its nested count and then itself, passing
        // the running total through the calls. For example, one fragment with two children yields
        // 3, and a null list adds nothing.
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    count = countFragments(fragment.getChildFragmentManager().getFragments(), count);
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Implemented by the host: onSearch receives the model after a search click, and onMapOpen
     * receives it when the location row is clicked.
     */
    public interface Listener {
        void onSearch(FilterRequestModel requestModel);
        void onMapOpen(FilterRequestModel requestModel);
    }
}

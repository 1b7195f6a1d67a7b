/*
 * Runs the paywall purchase screen as a chain of steps. It first loads the paywall options through
 * listingPresenter. The user then picks a category, and after that a location, each in a child
 * fragment shown in categoryFragmentContainer. Next the user picks a product from the adapter
 * list, and the chosen product's ids are sent through applyPresenter. Opening a chooser resets the
 * later steps, so a new category drops the location and product list, and a new location drops the
 * product. Selections, loaded data and the error text go into the saved-instance Bundle;
 * onActivityCreated reads them back and skips the network load when they exist. Results and
 * failures reach the host through PaywallListener.
 */
package olx.modules.promote.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.promote.R;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.data.model.response.ApplyPaywallData;
import olx.modules.promote.data.model.response.ListingPaywallCategory;
import olx.modules.promote.data.model.response.ListingPaywallOptionsData;
import olx.modules.promote.data.model.response.ListingPaywallProduct;
import olx.modules.promote.data.model.response.PaywallProductData;
import olx.modules.promote.dependency.component.PromoComponent;
import olx.modules.promote.dependency.modules.ApplyPaywallModule;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallOptionsPresenter;
import olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment;
import olx.modules.promote.presentation.view.locationchooser.PaywallLocationFragment;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

public class PaywallOptionsFragment extends BaseFragment implements ApplyPaywallView, ListingPaywallOptionsView,
        PaywallListAdapter.PaywallListListener, PaywallCategoryFragment.OnCategorySelectedListener, PaywallLocationFragment.OnLocationSelectedListener {

    /**
     * Shown in recyclerView; setupListeners registers this fragment as its listener, so product
     * taps arrive in onProductSelected.
     */
    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;
    @Inject
    @Named
    protected ListingPaywallOptionsPresenter listingPresenter;
    @Inject
    @Named
    protected ApplyPaywallPresenter applyPresenter;
    /**
     * Sent as is to listingPresenter.loadData on a first start with no saved state.
     */
    @Inject
    protected ListingPaywallOptionsRequestModel listingRequestModel;
    /**
     * Reused for every purchase; applyProduct overwrites paywallId before each send.
     */
    @Inject
    protected ApplyPaywallRequestModel applyRequestModel;
    /**
     * The last options that loaded. It is saved under "datapaywall" and replayed through
     * onOptionsLoaded after a restore.
     */
    protected ListingPaywallOptionsData paywallOptionsData;
    /**
     * Options of the chosen location. It stays null until a location is picked, and
     * showCategoryChooser sets it back to null.
     */
    protected List<PaywallProductData> productDataList;
    /**
     * Null until a product is tapped; showLocationChooser clears it, and applyProduct sends
     * nothing while it is null.
     */
    protected PaywallProductData selectedProductData;
    /**
     * Taken from the loaded data; createCategoryFragment and clearCategorySelection both read it,
     * so options must have loaded first.
     */
    protected List<ListingPaywallCategory> categories;
    protected PaywallCategoryFragment categoryFragment;
    protected PaywallLocationFragment locationFragment;
    private View rootView;
    private PaywallListener listener;
    private ActionProcessButton buyButton;
    private LinearLayout categoryButton;
    private LinearLayout locationButton;
    private FrameLayout categoryContainer;
    private TextView categoryNameView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LinearLayout priceContainer;
    private TextView productErrorView;
    private TextView categoryErrorView;
    private TextView locationErrorView;
    private TextView locationNameView;
    private LinearLayout locationContainer;
    private RelativeLayout loadingView;
    private RelativeLayout errorView;
    private TextView errorLabel;
    private TextView helpView;
    /**
     * Adapter row of selectedProductData, kept for saved state.
     */
    private int selectedPosition;
    /**
     * Text for errorLabel; it is saved so a rebuilt screen shows the same message.
     */
    private String errorReason;
    /**
     * Set only by onCategoryChosen or a restore; showLocationChooser and onHelpClicked read its
     * products, subtitle and iconUrl.
     */
    private ListingPaywallCategory selectedCategory;
    private ListingPaywallProduct selectedLocation;
    private String selectedLocationName;
    private String selectedCategoryName;


    public static PaywallOptionsFragment newInstance() {
        return new PaywallOptionsFragment();
    }

    public void setListener(PaywallListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setupListeners() {
        // Both presenters report back through this fragment's view interfaces and share its loader
        // manager.
        adapter.setListener(this);
        listingPresenter.setLoaderManager(getLoaderManager());
        listingPresenter.setView(this);
        applyPresenter.setLoaderManager(getLoaderManager());
        applyPresenter.setView(this);
    }

    @Override
    protected void injectDependencies() {
        // The application must implement ComponentContainer. Without a PromoComponent nothing is
        // injected, and the @Inject fields stay null.
        PromoComponent component = ((ComponentContainer) getActivity().getApplication()).getComponent(PromoComponent.class);
        if (component != null) {
            component.listingPaywallOptionsComponent(new ActivityModule(getActivity()), new ListingPaywallOptionsModule(getActivity()),
                    new ApplyPaywallModule(getActivity())).inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is not retained across configuration changes, so all state has to pass
        // through onSaveInstanceState.
        setRetainInstance(false);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view is looked up here, before onActivityCreated, which uses them to restore
        // state.
        rootView = inflater.inflate(R.layout.fragment_paywall_options, container, false);

        locationContainer = (LinearLayout) rootView.findViewById(R.id.locationContainer);
        loadingView = (RelativeLayout) rootView.findViewById(R.id.loadingView);
        errorView = (RelativeLayout) rootView.findViewById(R.id.errorView);
        priceContainer = (LinearLayout) rootView.findViewById(R.id.tvPaywallPriceContainer);
        productErrorView = (TextView) rootView.findViewById(R.id.tvPaywallProductError);
        categoryErrorView = (TextView) rootView.findViewById(R.id.tvCategoryError);
        errorLabel = (TextView) rootView.findViewById(R.id.errorLabel);
        locationErrorView = (TextView) rootView.findViewById(R.id.tvLocationError);
        locationNameView = (TextView) rootView.findViewById(R.id.tvLocationName);
        helpView = (TextView) rootView.findViewById(R.id.paywallOption_tvHelp);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHelpClicked();
            }
        });

        locationButton = (LinearLayout) rootView.findViewById(R.id.locationButton);
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLocationChooser();
            }
        });
        categoryContainer = (FrameLayout) rootView.findViewById(R.id.categoryFragmentContainer);
        categoryNameView = (TextView) rootView.findViewById(R.id.tvCategoryName);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.paywallOptionsRv);
        buyButton = (ActionProcessButton) rootView.findViewById(R.id.paywallOptionsBtnBuy);
        // ENDLESS mode is what shows the running progress that showLoading starts with
        // setProgress(1) and hideLoading stops with setProgress(0).
        buyButton.setMode(ActionProcessButton.Mode.ENDLESS);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so the most recently tapped product is the one
                // sent.
                applyProduct(selectedProductData);
            }
        });
        categoryButton = (LinearLayout) rootView.findViewById(R.id.btnCategory);
        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryChooser();
            }
        });
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is turned off, so the list passes no scroll events to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null Bundle means the screen is being rebuilt, so state is restored rather than
        // loaded again.
        if (savedInstanceState != null) {
            paywallOptionsData = savedInstanceState.getParcelable("datapaywall");
            selectedCategory = savedInstanceState.getParcelable("selcatpaywall");
            // The location row is shown only once a category exists, as onCategoryChosen also
            // does.
            if (selectedCategory != null) {
                selectedCategoryName = savedInstanceState.getString("selcategoryname");
                categoryNameView.setText(selectedCategoryName);
                locationContainer.setVisibility(View.VISIBLE);
            }
            selectedLocation = savedInstanceState.getParcelable("selcatlocation");
            if (selectedLocation != null) {
                selectedLocationName = savedInstanceState.getString("sellocationname");
                locationNameView.setText(selectedLocationName);
            }
            productDataList = savedInstanceState.getParcelableArrayList("productdatapaywall");
            // A saved product list means a location had been chosen, so the buy step and the list
            // are shown again.
            if (productDataList != null) {
                selectedProductData = savedInstanceState.getParcelable("selpaywall");
                selectedPosition = savedInstanceState.getInt("selpaywallpos", 0);
                buyButton.setVisibility(View.VISIBLE);
                helpView.setVisibility(View.INVISIBLE);
                priceContainer.setVisibility(View.VISIBLE);
                adapter.setItems(productDataList);
            }
            errorReason = savedInstanceState.getString("errorreason");
            // Replays the load result so that categories is rebuilt. If the options had never
            // loaded, the data is null and the error view shows the saved reason.
            onOptionsLoaded(paywallOptionsData);
        } else {
            // First start: the result arrives in onOptionsLoaded or in one of the error callbacks
            // below.
            listingPresenter.loadData(listingRequestModel);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keys match those read in onActivityCreated. Optional entries are written only when set,
        // so a missing key reads back as null.
        super.onSaveInstanceState(outState);
        outState.putParcelable("datapaywall", paywallOptionsData);
        outState.putParcelable("selpaywall", selectedProductData);
        outState.putInt("selpaywallpos", selectedPosition);
        if (selectedCategory != null) {
            outState.putParcelable("selcatpaywall", selectedCategory);
            outState.putString("selcategoryname", selectedCategoryName);
        }
        if (selectedLocation != null) {
            outState.putParcelable("selcatlocation", selectedLocation);
            outState.putString("sellocationname", selectedLocationName);
        }
        if (productDataList != null) {
            // Copied into an ArrayList because putParcelableArrayList takes an ArrayList, not a
            // List.
            outState.putParcelableArrayList("productdatapaywall", new ArrayList<>(productDataList));
        }
        if (errorReason != null) {
            outState.putString("errorreason", errorReason);
        }
    }

    @Override
    public void onOptionsLoaded(ListingPaywallOptionsData data) {
        loadingView.setVisibility(View.GONE);
        // Null data counts as a failed load and shows errorReason, which stays null unless an
        // error callback has set it.
        if (data != null) {
            paywallOptionsData = data;
            categories = data.categories;
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorLabel.setText(errorReason);
        }
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // listener is used without a null check, so setListener must be called before any error
        // can arrive.
        listener.onError(message);
    }

    @Override
    public void onProductSelected(PaywallProductData product, int position) {
        productErrorView.setVisibility(View.GONE);
        selectedPosition = position;
        selectedProductData = product;
    }

    /**
     * The ArrayList copy holds the same category objects, so the flags reset by
     * clearCategorySelection are what the chooser sees. categories must be non-null. The method is
     * protected, so a subclass can override it to supply another chooser.
     */
    protected PaywallCategoryFragment createCategoryFragment() {
        return PaywallCategoryFragment.createInstance(new ArrayList<ListingPaywallCategory>(categories));
    }

    /**
     * Hides every later step and drops the location and the product list, so choosing a category
     * always restarts the flow from there.
     */
    private void showCategoryChooser() {
        categoryErrorView.setVisibility(View.GONE);
        locationContainer.setVisibility(View.GONE);
        priceContainer.setVisibility(View.GONE);
        buyButton.setVisibility(View.INVISIBLE);
        helpView.setVisibility(View.INVISIBLE);
        categoryContainer.setVisibility(View.VISIBLE);
        productDataList = null;
        selectedLocation = null;
        categoryFragment = createCategoryFragment();
        clearCategorySelection();
        String tag = categoryFragment.getClass().getName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.replace(R.id.categoryFragmentContainer, categoryFragment);
        // Added to the back stack so that Back pops the chooser.
        transaction.addToBackStack(tag);
        transaction.commit();
        // The listener is set after commit; commits run asynchronously, so this happens before the
        // chooser is attached.
        categoryFragment.setOnCategorySelectedListener(this);
        // An empty label is the starting point that onCategorySelected appends each level to.
        categoryNameView.setText("");
    }

    /**
     * Resets featured on top-level categories and on one level of subcategories; each category's
     * subcategories must be non-null.
     */
    private void clearCategorySelection() {
        for (ListingPaywallCategory category : categories) {
            category.featured = false;
            for (ListingPaywallCategory sub : category.subcategories) {
                sub.featured = false;
            }
        }
    }

    @Override
    public void onCategorySelected(ListingPaywallCategory category) {
        // The title is appended unless it equals the whole current path with its separators
        // removed. With text "Cars - ", selecting Cars again adds nothing, while "Used" makes it
        // "Cars - Used - ".
        String name = categoryNameView.getText().toString();
        // Builds the category path, each level followed by " - "
        if (!category.title.equals(name.replace(" - ", ""))) {
            categoryNameView.setText(name + category.title + " - ");
        }
    }

    @Override
    public void onCategoryChosen(ListingPaywallCategory category) {
        // Null means the chooser closed without a final choice. The prompt text it restores makes
        // validateSelection report a missing category.
        if (category == null) {
            categoryContainer.setVisibility(View.GONE);
            categoryNameView.setText(getResources().getString(R.string.choose_category));
        } else {
            // Relies on onCategorySelected having appended at least one "title - " segment; for
            // example, "Cars - Used - " becomes "Cars - Used".
            String name = categoryNameView.getText().toString();
            // Drop the trailing " - " separator
            categoryNameView.setText(name.substring(0, name.length() - 3));
            // The trimmed path is kept for saved state.
            selectedCategoryName = categoryNameView.getText().toString();
            categoryContainer.setVisibility(View.GONE);
            // The chooser is removed once a category is final.
            getChildFragmentManager().beginTransaction().remove(categoryFragment).commit();
            selectedCategory = category;
            locationContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the chooser a copy of the given list; protected, so a subclass can override it.
     */
    protected PaywallLocationFragment createLocationFragment(List<ListingPaywallProduct> products) {
        return PaywallLocationFragment.newInstance(new ArrayList<>(products));
    }

    /**
     * Clears the chosen product and hides the buy step; it reuses the container the category
     * chooser used.
     */
    private void showLocationChooser() {
        selectedProductData = null;
        locationErrorView.setVisibility(View.GONE);
        priceContainer.setVisibility(View.GONE);
        buyButton.setVisibility(View.INVISIBLE);
        helpView.setVisibility(View.INVISIBLE);
        categoryContainer.setVisibility(View.VISIBLE);
        // Requires selectedCategory. The location button sits in locationContainer, which is shown
        // only once a category exists.
        locationFragment = createLocationFragment(selectedCategory.products);
        String tag = locationFragment.getClass().getName();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.replace(R.id.categoryFragmentContainer, locationFragment);
        transaction.addToBackStack(tag);
        transaction.commit();
        locationFragment.setLocationListener(this);
    }

    @Override
    public void onLocationSelected(ListingPaywallProduct product) {
        // Null means no location was picked; only the prompt text is reset, and earlier selections
        // stay.
        if (product == null) {
            categoryContainer.setVisibility(View.GONE);
            locationNameView.setText(getResources().getString(R.string.choose_location));
        } else {
            categoryContainer.setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction().remove(locationFragment).commit();
            selectedLocation = product;
            locationNameView.setText(product.description);
            selectedLocationName = product.description;
            buyButton.setVisibility(View.VISIBLE);
            helpView.setVisibility(View.INVISIBLE);
            priceContainer.setVisibility(View.VISIBLE);
            // Each location carries its own product options; they fill the list and are kept for
            // saved state.
            productDataList = product.options;
            adapter.setItems(product.options);
        }
    }

    /**
     * Sends only after validateSelection passes; the product's ids become the request's paywallId.
     */
    public void applyProduct(PaywallProductData product) {
        if (validateSelection(product)) {
            applyRequestModel.paywallId = product.ids;
            applyPresenter.loadData(applyRequestModel);
        }
    }

    /**
     * Returns true only when the category label is not a prompt and a product is chosen. Otherwise
     * it shows the error view of the first check that fails and returns false.
     */
    private boolean validateSelection(PaywallProductData product) {
        if (getResources().getString(R.string.choose_category).equals(categoryNameView.getText().toString())) {
            categoryErrorView.setVisibility(View.VISIBLE);
        } else if (getResources().getString(R.string.choose_location).equals(categoryNameView.getText().toString())) {
            locationErrorView.setVisibility(View.VISIBLE);
        } else if (product == null) {
            productErrorView.setVisibility(View.VISIBLE);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onPaywallApplied(ApplyPaywallData data) {
        // Forwards the purchase result to the host.
        listener.onPaywallApplied(data);
    }

    @Override
    public void onBadRequest(BadRequestModel model) {
        if (listener != null) {
            // An exact "Balance is not enough" message goes to onBalanceNotEnough; any other bad
            // request forwards its detail. Nothing is reported when no listener is set.
            if (model.error.message != null && "Balance is not enough".equals(model.error.message)) {
                listener.onBalanceNotEnough();
            } else {
                listener.onError(model.error.detail);
            }
        }
    }

    private void onHelpClicked() {
        // Needs a chosen category. Help is offered only when that category has a subtitle, which
        // is passed along with its icon URL.
        if (selectedCategory.subtitle != null) {
            listener.onInfoRequested(selectedCategory.iconUrl, selectedCategory.subtitle);
        }
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        if (presenter instanceof ListingPaywallOptionsPresenter) {
            loadingView.setVisibility(View.VISIBLE);
        } else if (presenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(1);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        if (presenter instanceof ListingPaywallOptionsPresenter) {
            loadingView.setVisibility(View.GONE);
        } else if (presenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(0);
        }
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        if (presenter instanceof ListingPaywallOptionsPresenter) {
            hideLoading(presenter);
            errorView.setVisibility(View.VISIBLE);
            // A failed options load over HTTP shows a fixed no-internet text, while the host still
            // receives the raw message.
            errorReason = getResources().getString(R.string.error_no_internet);
            errorLabel.setText(errorReason);
            listener.onError(error.getMessage());
        } else if (presenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(0);
            listener.onError(error.getMessage());
        }
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        // Differs from showHttpError only in using the error's own message as errorReason.
        if (presenter instanceof ListingPaywallOptionsPresenter) {
            hideLoading(presenter);
            errorView.setVisibility(View.VISIBLE);
            errorReason = error.getMessage();
            errorLabel.setText(errorReason);
            listener.onError(error.getMessage());
        } else if (presenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(0);
            listener.onError(error.getMessage());
        }
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
        if (presenter instanceof ListingPaywallOptionsPresenter) {
            hideLoading(presenter);
            errorView.setVisibility(View.VISIBLE);
            errorReason = error.getMessage();
            errorLabel.setText(errorReason);
            listener.onError(error.getMessage());
        } else if (presenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(0);
            listener.onError(error.getMessage());
        }
    }

    /**
     * Host callbacks. onError is called on each failure path that reaches a listener, and
     * onBalanceNotEnough only for that one bad-request message.
     */
    public interface PaywallListener {

        void onError(String message);

        void onPaywallApplied(ApplyPaywallData data);

        void onInfoRequested(String iconUrl, String text);

        void onBalanceNotEnough();
    }


}

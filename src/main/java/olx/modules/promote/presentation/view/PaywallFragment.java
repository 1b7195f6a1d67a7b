/*
 * Lists the paywall products for one category, lets the user pick one and buys it, reporting
 * results and errors to a PaywallListener. newInstance stores the category id, name and a
 * coordinate in the arguments. onActivityCreated either rebuilds the screen from saved state or
 * asks the listing presenter for products, sending the category id and the coordinate.
 * onPaywallLoaded fills the title, info text and adapter, the adapter reports each pick through
 * onProductSelected, and the buy button hands the picked product to the apply presenter.
 * onSaveInstanceState saves paywallData, the selection and the category values, so a rebuilt
 * fragment shows the same list and selection without a new request.
 */
package olx.modules.promote.presentation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.promote.R;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.data.model.response.ApplyPaywallData;
import olx.modules.promote.data.model.response.ListingPaywallData;
import olx.modules.promote.data.model.response.PaywallProductData;
import olx.modules.promote.dependency.component.PromoComponent;
import olx.modules.promote.dependency.modules.ApplyPaywallModule;
import olx.modules.promote.dependency.modules.ListingPaywallModule;
import olx.modules.promote.presentation.presenter.ApplyPaywallPresenter;
import olx.modules.promote.presentation.presenter.ListingPaywallPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

/**
 * Every error and result path calls listener without a null check, so setListener must run before
 * loading starts. It must run again on any rebuilt fragment, since the listener is not saved.
 */
public class PaywallFragment extends BaseFragment implements ApplyPaywallView, ListingPaywallView,
        PaywallListAdapter.PaywallListListener {

    /**
     * The selection is restored only when the injected adapter is a PaywallListAdapter; any other
     * adapter still shows the products.
     */
    @Inject
    @Named
    protected BaseRecyclerViewAdapter       adapter;

    @Inject
    @Named
    protected ListingPaywallPresenter       listingPresenter;

    @Inject
    @Named
    protected ApplyPaywallPresenter         applyPresenter;

    /**
     * Reused for every listing load; optionId and title are written just before loadData.
     */
    @Inject
    protected ListingPaywallRequestModel    listingRequestModel;

    /**
     * Reused for every purchase; only paywallId is written here.
     */
    @Inject
    protected ApplyPaywallRequestModel      applyRequestModel;

    private View                            rootView;
    private LinearLayout                    progressLayout;
    private ActionProcessButton             buyButton;
    private TextView                        infoText;
    private TextView                        titleText;
    private RecyclerView                    recyclerView;

    /**
     * Null until the adapter reports a pick, and while it is null the buy button does nothing.
     */
    private PaywallProductData              selectedProduct;
    /**
     * The last loaded listing, null until onPaywallLoaded runs; it is saved and restored as a
     * Parcelable.
     */
    private ListingPaywallData              paywallData;
    private LinearLayoutManager             layoutManager;
    private PaywallListener                 listener;
    /**
     * Passed to selectItem on every load; it stays 0 unless a pick or saved state sets it.
     */
    private int                             selectedPosition;
    private int                             categoryId;
    private String                          categoryName;
    /**
     * Sent in the title field of the listing request.
     */
    private String                          coordinate;

    public void setListener(PaywallListener listener)
    {
        this.listener = listener;
    }

    /**
     * For example, newInstance(12, "Cars", "x") stores 12 under "catid", "Cars" under "catname"
     * and "x" under "coordinate".
     */
    public static PaywallFragment newInstance(int categoryId, String categoryName, String coordinate)
    {
        PaywallFragment fragment = new PaywallFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("catid", categoryId);
        bundle.putString("catname",categoryName);
        bundle.putString("coordinate",coordinate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenters() {
        // The adapter calls onProductSelected on this fragment for each pick.
        adapter.setListener(this);

        listingPresenter.setLoaderManager(getLoaderManager());
        listingPresenter.setView(this);

        applyPresenter.setLoaderManager(getLoaderManager());
        applyPresenter.setView(this);
    }

    @Override
    protected void injectDependencies() {
        PromoComponent component = ((ComponentContainer)getActivity().getApplication()).getComponent(PromoComponent.class);
        // Without a registered PromoComponent, injection is skipped and every injected field stays
        // null.
        if (component != null)
            component.listingPaywallComponent(new ActivityModule(getActivity()), new ListingPaywallModule(getActivity()),
                    new ApplyPaywallModule(getActivity())).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing arguments leave categoryId 0 and the two strings null.
        if(bundle != null){
            categoryId = bundle.getInt("catid");
            categoryName = bundle.getString("catname");
            coordinate = bundle.getString("coordinate");
        }

        super.onCreate(savedInstanceState);
        setRetainInstance(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_paywall, container, false);

        progressLayout = (LinearLayout)rootView.findViewById(R.id.progress_layout);
        infoText = (TextView)rootView.findViewById(R.id.paywallTvInfo);
        titleText = (TextView)rootView.findViewById(R.id.paywallTvTitle);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.paywallRv);
        buyButton = (ActionProcessButton)rootView.findViewById(R.id.paywallBtnBuy);
        // In ENDLESS mode a progress of 1 runs the looping animation and 0 returns the button to
        // normal, which is how showLoading and hideLoading use it.
        buyButton.setMode(ActionProcessButton.Mode.ENDLESS);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so the latest pick is the one bought.
                applyPaywallProduct(selectedProduct);
            }
        });

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restore instance state if any
        if (savedInstanceState != null)
        {
            // Saved values replace the argument values, and the saved listing is shown again
            // instead of being fetched.
            paywallData = savedInstanceState.getParcelable("datapaywall");
            selectedProduct = savedInstanceState.getParcelable("selpaywall");
            selectedPosition = savedInstanceState.getInt("selpaywallpos", 0);
            categoryId = savedInstanceState.getInt("catid");
            categoryName = savedInstanceState.getString("catname");
            coordinate = savedInstanceState.getString("coordinate");

            // Replays the normal load path, so the title, info text, items and restored selection
            // all come back.
            onPaywallLoaded(paywallData);
        }
        else
        {
            // First creation only: the category id goes out as optionId and the coordinate as
            // title.
            listingRequestModel.optionId = categoryId;
            listingRequestModel.title = coordinate;
            listingPresenter.loadData(listingRequestModel);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each key here matches one read in onActivityCreated, so all six values come back on
        // restore.
        outState.putParcelable("datapaywall", paywallData);
        outState.putParcelable("selpaywall", selectedProduct);
        outState.putInt("selpaywallpos", selectedPosition);
        outState.putInt("catid", categoryId);
        outState.putString("catname",categoryName);
        outState.putString("coordinate",coordinate);
    }

    //region PaywallListAdapter
    @Override
    public void onProductSelected(PaywallProductData item, int position) {
        // Kept in fields so the buy button and onSaveInstanceState see the latest pick.
        selectedPosition = position;
        selectedProduct = item;
    }
    //endregion

    //region ListingPaywallView
    @Override
    public void showLoading(BasePresenterImpl basePresenter) {
        // The listing wait uses the progress layout and the purchase wait uses the buy button,
        // chosen by presenter type; other presenters are ignored.
        if (basePresenter instanceof ListingPaywallPresenter)
            progressLayout.setVisibility(View.VISIBLE);
        else if (basePresenter instanceof ApplyPaywallPresenter)
            buyButton.setProgress(1);
    }

    @Override
    public void hideLoading(BasePresenterImpl basePresenter) {
        if (basePresenter instanceof ListingPaywallPresenter)
            progressLayout.setVisibility(View.GONE);
        else if (basePresenter instanceof ApplyPaywallPresenter)
            buyButton.setProgress(0);
    }

    @Override
    public void showNetworkError(BasePresenterImpl basePresenter, RetrofitError error) {
        // All three error methods handle both presenters the same way: hide the matching wait
        // indicator, then forward the exception message, which may be null, to the listener.
        if (basePresenter instanceof ListingPaywallPresenter) {
            progressLayout.setVisibility(View.GONE);
            listener.onPaywallError(error.getMessage());

        } else if (basePresenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(0);
            listener.onPaywallError(error.getMessage());
        }
    }

    @Override
    public void showError(BasePresenterImpl basePresenter, Exception error) {
        if (basePresenter instanceof ListingPaywallPresenter) {
            progressLayout.setVisibility(View.GONE);
            listener.onPaywallError(error.getMessage());

        } else if (basePresenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(0);
            listener.onPaywallError(error.getMessage());
        }
    }

    @Override
    public void showHttpError(BasePresenterImpl basePresenter, RetrofitError error) {
        if (basePresenter instanceof ListingPaywallPresenter) {
            progressLayout.setVisibility(View.GONE);
            listener.onPaywallError(error.getMessage());

        } else if (basePresenter instanceof ApplyPaywallPresenter) {
            buyButton.setProgress(0);
            listener.onPaywallError(error.getMessage());
        }
    }

    @Override
    public void onPaywallLoaded(ListingPaywallData data) {
        paywallData = data;
        // categoryName is formatted into the title string taken from resources.
        titleText.setText(String.format(getActivity().getResources().
                getString(R.string.paywalltitle), categoryName));
        // The info line shows the currency text of the listing.
        infoText.setText(data.currency);
        // Replaces the adapter's items with the products of this listing, so the position selected
        // next refers to the new list.
        adapter.setItems(paywallData.products);

        // Select the remembered item
        if (adapter instanceof PaywallListAdapter)
            ((PaywallListAdapter)adapter).selectItem(selectedPosition);
    }

    /**
     * When no products are found, nothing is shown and the listener is not told.
     */
    @Override
    public void onNoPaywallFound() {
    }

    @Override
    public void onPaywallError(String message) {
        // Forwards the presenter's failure message unchanged.
        listener.onPaywallError(message);
    }
    //endregion

    //region ApplyPaywallView
    public void applyPaywallProduct(PaywallProductData selectedProduct)
    {
        // With nothing picked, the press is ignored and no request is sent.
        if (selectedProduct != null) {
            // Only the product's ids field travels in the request.
            applyRequestModel.paywallId = selectedProduct.ids;
            applyPresenter.loadData(applyRequestModel);
        }
    }

    @Override
    public void onPaywallApplied(ApplyPaywallData applyPaywallData) {
        // Passes the response to the listener unchanged.
        listener.onPaywallApplied(applyPaywallData);
    }

    @Override
    public void onBadRequest(BadRequestModel badRequest) {
        // Only the exact message "Balance is not enough" counts as low balance; any other bad
        // request forwards error.detail instead of the message. badRequest.error is dereferenced
        // without a check, so it must be non-null.
        if (badRequest.error.message != null && "Balance is not enough".equals(badRequest.error.message))
            listener.onInsufficientBalance();
        else
            listener.onPaywallError(badRequest.error.detail);
    }
    //endregion

    public interface PaywallListener {
        /**
         * Receives every error text from listing and purchase, including bad requests other than
         * low balance.
         */
        void onPaywallError(String message);
        void onPaywallApplied(ApplyPaywallData data);
        /**
         * Sent only for the low-balance bad request.
         */
        void onInsufficientBalance();
    }
}

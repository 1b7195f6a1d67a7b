/*
 * Shows the products passed at creation as a selectable location list and forwards the choice to
 * an OnLocationSelectedListener that the host sets. The injected adapter holds the list. onCreate
 * fills it from the arguments, onViewStateRestored refills it from saved state, and
 * onSaveInstanceState writes the adapter's current items back under the same "productList" key.
 * Row taps arrive through onLocationSelected, while the cancel button and back handling report
 * null. The adapter must be injected before onCreate, and setLocationListener must be called
 * before any selection, because both are used without null checks.
 */
package olx.modules.promote.presentation.view.locationchooser;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.promote.R;
import olx.modules.promote.data.model.response.ListingPaywallProduct;
import olx.modules.promote.dependency.component.PromoComponent;
import olx.modules.promote.dependency.modules.PaywallLocationViewModule;
import olx.presentation.BaseFragment;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.views.decoration.DividerItemDecoration;

public class PaywallLocationFragment extends BaseFragment implements LocationListAdapter.LocationAdapterListener {

    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;

    protected OnLocationSelectedListener locationListener;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private List<ListingPaywallProduct> products;
    private ImageButton backButton;
    private Button cancelButton;

    public PaywallLocationFragment() {
    }

    /**
     * Stores the list under "productList", the key that onCreate, onSaveInstanceState and
     * onViewStateRestored all share.
     */
    public static PaywallLocationFragment newInstance(ArrayList<ListingPaywallProduct> products) {
        PaywallLocationFragment fragment = new PaywallLocationFragment();
        Bundle args = new Bundle();
        if (products != null) {
            args.putParcelableArrayList("productList", products);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            products = args.getParcelableArrayList("productList");
            adapter.setItems(products);
        }

        refresh();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // savedInstanceState is null on first creation, so the items from onCreate stay; after
        // recreation, the saved list replaces them.
        if (savedInstanceState != null) {
            ArrayList<ListingPaywallProduct> products = savedInstanceState.getParcelableArrayList("productList");
            adapter.setItems(products);
        }

        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_location_list, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.rvLocation);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter field outlives the view, so a recreated view reattaches the same adapter
        // with its items intact.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        backButton = (ImageButton) v.findViewById(R.id.btnLocationBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPressed();
            }
        });

        cancelButton = (Button) v.findViewById(R.id.btnLocationCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends the host a null location, the same signal handleBackPressed can
                // send.
                locationListener.onLocationSelected(null);
            }
        });
        return v;
    }

    @Override
    protected void injectDependencies() {
        final PromoComponent promoComponent =
                ((ComponentContainer) getActivity().getApplication()).getComponent(PromoComponent.class);
        // When the application holds no PromoComponent, injection is skipped and adapter stays
        // unset.
        if (promoComponent != null) {
            promoComponent.paywallLocationComponent(new PaywallLocationViewModule()).inject(this);
        }
    }

    @Override
    protected void setupListeners() {
        // Registers this fragment as the adapter's listener, so row taps reach onLocationSelected
        // below.
        adapter.setListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs the adapter's getItems to return an ArrayList, as LocationListAdapter's
        // list is.
        outState.putParcelableArrayList("productList", (ArrayList<? extends Parcelable>) adapter.getItems());
    }

    protected void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLocationSelected(ListingPaywallProduct location) {
        locationListener.onLocationSelected(location);
    }

    public void setLocationListener(OnLocationSelectedListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    protected boolean handleBackPressed() {
        // If the bottom back-stack entry is named after PaywallCategoryFragment's class, back
        // sends a null location to the host instead of popping. Otherwise the top entry is popped
        // immediately when there is one. Returning true marks the press as handled in every case.
        if ("olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment"
                .equals(getFragmentManager().getBackStackEntryAt(0)
                        .getName())) {
            locationListener.onLocationSelected(null);
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStackImmediate();
        }
        return true;
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(ListingPaywallProduct location);
    }
}

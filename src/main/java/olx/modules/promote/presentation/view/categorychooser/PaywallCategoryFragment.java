/*
 * Shows one level of a category tree as a list and moves down it one fragment per level.
 * Categories come in through the arguments Bundle and go into the injected adapter in onCreate,
 * and the adapter reports taps back through onCategorySelected. A tap on a category with children
 * puts a new instance, given the same listener, on the back stack in this fragment's container;
 * back either pops a level or cancels at the top. The listener must be set before any tap or
 * button press, because every path calls it with no null check.
 */
package olx.modules.promote.presentation.view.categorychooser;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.promote.R;
import olx.modules.promote.data.model.response.ListingPaywallCategory;
import olx.modules.promote.dependency.component.PromoComponent;
import olx.modules.promote.dependency.modules.PaywallCategoryViewModule;
import olx.presentation.BaseFragment;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;

/**
 * One level of the paywall category tree ("categoryList"). A category with subcategories opens the
 * next level in a child of this class; one without is the choice. Each tap is reported with
 * onCategorySelected, the final choice (or null on cancel) with onCategoryChosen.
 */
public class PaywallCategoryFragment extends BaseFragment implements CategoryListAdapter.CategoryAdapterListener {

    /**
     * Filled by injectDependencies; it stays null when the application returns no PromoComponent.
     */
    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;

    protected OnCategorySelectedListener listener;

    public static PaywallCategoryFragment createInstance(ArrayList<ListingPaywallCategory> categories) {
        PaywallCategoryFragment fragment = new PaywallCategoryFragment();
        Bundle args = new Bundle();
        // A null list leaves the key out, so onCreate finds no list and the adapter keeps whatever
        // items it already had.
        if (categories != null) {
            args.putParcelableArrayList("categoryList", categories);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read in onCreate rather than in onCreateView, so the items are set
        // once per instance and not again each time the view is rebuilt.
        List<ListingPaywallCategory> categories = getArguments() == null ? null
                : getArguments().<ListingPaywallCategory>getParcelableArrayList("categoryList");
        if (categories != null) {
            adapter.setItems(categories);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_location_list, container, false);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rvLocation);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        v.findViewById(R.id.btnLocationBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPressed();
            }
        });
        v.findViewById(R.id.btnLocationCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports no choice at any depth and leaves the back stack as it is.
                listener.onCategoryChosen(null);
            }
        });
        return v;
    }

    @Override
    protected void injectDependencies() {
        PromoComponent component = ((ComponentContainer) getActivity().getApplication()).getComponent(PromoComponent.class);
        if (component != null) {
            component.paywallCategoryComponent(new PaywallCategoryViewModule()).inject(this);
        }
    }

    @Override
    protected void setupListeners() {
        adapter.setListener(this);
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCategorySelected(ListingPaywallCategory category) {
        // Every tap is reported first, including taps that only open a deeper level.
        listener.onCategorySelected(category);
        if (category.subcategories != null && !category.subcategories.isEmpty()) {
            PaywallCategoryFragment child = createChildFragment(category);
            // The child is a new instance with no listener of its own, so it gets this one;
            // without it, the child's first tap would throw.
            child.setOnCategorySelectedListener(listener);
            // replace(getId(), ...) puts the child in this fragment's own container, and
            // addToBackStack lets handleBackPressed come back to this level.
            getFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .replace(getId(), child)
                    .addToBackStack(child.getClass().getName())
                    .commit();
        } else {
            listener.onCategoryChosen(category);
        }
    }

    /**
     * Subclasses can override this to build children of their own type; the subcategories are
     * copied into an ArrayList because createInstance stores them with putParcelableArrayList.
     */
    protected PaywallCategoryFragment createChildFragment(ListingPaywallCategory category) {
        return createInstance(new ArrayList<>(category.subcategories));
    }

    @Override
    protected boolean handleBackPressed() {
        // With more than one back stack entry it pops one level at once; with one or none it ends
        // the chooser by reporting null.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStackImmediate();
        } else {
            listener.onCategoryChosen(null);
        }
        // Returns true in both branches, so back never passes beyond this fragment.
        return true;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(ListingPaywallCategory category);

        void onCategoryChosen(ListingPaywallCategory category);
    }
}

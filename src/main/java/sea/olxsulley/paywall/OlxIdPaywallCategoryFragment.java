/*
 * Builds the category chooser of the promotion flow. The factory methods store a category list
 * under "categoryList", and injectDependencies wires the fragment from the application's promo
 * component. Picking a category produces a new instance of this class that holds that category's
 * subcategories. A back press either reports a null selection to the listener or pops one chooser
 * level off the fragment back stack.
 */
package sea.olxsulley.paywall;

import android.os.Bundle;

import java.util.ArrayList;

import olx.modules.promote.data.model.response.ListingPaywallCategory;
import olx.modules.promote.dependency.modules.PaywallCategoryViewModule;
import olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;

public class OlxIdPaywallCategoryFragment extends PaywallCategoryFragment {

    /**
     * A null list is simply not stored, so the fragment gets an empty argument bundle rather than
     * a null entry.
     */
    public static OlxIdPaywallCategoryFragment newInstance(ArrayList<ListingPaywallCategory> listingPaywallCategories) {
        OlxIdPaywallCategoryFragment fragment = new OlxIdPaywallCategoryFragment();
        Bundle args = new Bundle();
        if(listingPaywallCategories != null)
            args.putParcelableArrayList("categoryList", listingPaywallCategories);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds exactly the same arguments as newInstance; this is the entry point the options
     * fragment uses to open the chooser.
     */
    public static OlxIdPaywallCategoryFragment newInstanceForOptions(ArrayList<ListingPaywallCategory> listingPaywallCategories){
        OlxIdPaywallCategoryFragment fragment = new OlxIdPaywallCategoryFragment();
        Bundle args = new Bundle();
        if(listingPaywallCategories != null)
            args.putParcelableArrayList("categoryList", listingPaywallCategories);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // The application must implement ComponentContainer or this cast fails; if no promo
        // component is registered, nothing is injected.
        OlxIdPromoComponent promoComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdPromoComponent.class);
        if (promoComponent != null) {
            promoComponent.createPaywallCategoryComponent(new PaywallCategoryViewModule()).injectPaywallCategoryFragment(this);

        }
    }

    @Override
    protected PaywallCategoryFragment createChildFragment(ListingPaywallCategory category) {
        // Copies the subcategories into an ArrayList because putParcelableArrayList needs that
        // type; the copy constructor throws if subcategories is null.
        ArrayList<ListingPaywallCategory> categories = new ArrayList<>(category.subcategories);
        return OlxIdPaywallCategoryFragment.newInstance(categories);
    }

    @Override
    protected boolean handleBackPressed() {
        // At the root of the chooser the selection is cancelled, otherwise go one level up
        if("sea.olxsulley.paywall.OlxIdPaywallCategoryFragment".equals(getFragmentManager().getBackStackEntryAt(0).getName())) {
            listener.onCategorySelected(null);
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStackImmediate();
        }
        // Returns true in both branches, even when nothing is popped, so the press is always
        // reported as handled.
        return true;
    }
}

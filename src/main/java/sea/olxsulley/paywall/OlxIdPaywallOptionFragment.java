/*
 * Options screen of the promotion flow. It is injected from the promo component with activity,
 * options and apply modules. It supplies the concrete chooser fragments the base class opens: a
 * category chooser built from its own categories and a location chooser built from a product list.
 * Both factory methods copy their input into an ArrayList, which the Bundle parcelable-list API
 * requires.
 */
package sea.olxsulley.paywall;

import java.util.ArrayList;
import java.util.List;

import olx.modules.promote.data.model.response.ListingPaywallCategory;
import olx.modules.promote.data.model.response.ListingPaywallProduct;
import olx.modules.promote.dependency.modules.ApplyPaywallModule;
import olx.modules.promote.dependency.modules.ListingPaywallOptionsModule;
import olx.modules.promote.presentation.view.PaywallOptionsFragment;
import olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment;
import olx.modules.promote.presentation.view.locationchooser.PaywallLocationFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;

public class OlxIdPaywallOptionFragment extends PaywallOptionsFragment {
    /**
     * Returns a plain instance with no arguments set.
     */
    public static OlxIdPaywallOptionFragment showCategoryChooser() {
        return new OlxIdPaywallOptionFragment();
    }

    @Override
    protected void injectDependencies() {
        OlxIdPromoComponent promoComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdPromoComponent.class);
        if (promoComponent != null) {
             promoComponent.createListingPaywallOptionsComponent(new ActivityModule(getActivity()),
                     new ListingPaywallOptionsModule(getActivity()), new ApplyPaywallModule(getActivity())).injectPaywallOptionFragment(this);
        }
    }

    @Override
    protected PaywallCategoryFragment createCategoryFragment() {
        // categories is a field of the base class; copying it means later changes to that list do
        // not reach the child fragment's arguments.
        ArrayList<ListingPaywallCategory> categories = new ArrayList<>(this.categories);
        return OlxIdPaywallCategoryFragment.newInstanceForOptions(categories);
    }

    @Override
    protected PaywallLocationFragment createLocationFragment(List<ListingPaywallProduct> products) {
        // products must be non-null, since the ArrayList copy constructor throws on null.
        ArrayList<ListingPaywallProduct> productList = new ArrayList<>(products);
        return OlxIdPaywallLocationFragment.newInstance(productList);
    }
}

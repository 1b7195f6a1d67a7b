/*
 * Location chooser for the promotion flow. newInstance stores the product list under
 * "productList", and injectDependencies wires the fragment from the promo component.
 * setupListeners makes the fragment the adapter's listener. The back handler either reports a null
 * location or pops one level.
 */
package sea.olxsulley.paywall;

import android.os.Bundle;

import java.util.ArrayList;

import olx.modules.promote.data.model.response.ListingPaywallProduct;
import olx.modules.promote.dependency.modules.PaywallLocationViewModule;
import olx.modules.promote.presentation.view.locationchooser.PaywallLocationFragment;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;

public class OlxIdPaywallLocationFragment extends PaywallLocationFragment {
    /**
     * A null list leaves the key absent, but the argument bundle is still set.
     */
    public static OlxIdPaywallLocationFragment newInstance(ArrayList<ListingPaywallProduct> products) {
        OlxIdPaywallLocationFragment fragment = new OlxIdPaywallLocationFragment();
        Bundle args = new Bundle();
        if(products != null)
            args.putParcelableArrayList("productList", products);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupListeners() {
        // adapter is the field the members injector fills, so injection has to happen before this
        // call or the call throws on null.
        adapter.setListener(this);
    }

    @Override
    protected void injectDependencies() {
        OlxIdPromoComponent promoComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdPromoComponent.class);
        if (promoComponent != null) {
            promoComponent.createPaywallLocationComponent(new PaywallLocationViewModule()).injectPaywallLocationFragment(this);

        }
    }

    @Override
    protected boolean handleBackPressed() {
        // At the root of the chooser the selection is cancelled, otherwise go one level up
        if("sea.olxsulley.paywall.OlxIdPaywallCategoryFragment".equals(getFragmentManager().getBackStackEntryAt(0).getName())) {
            locationListener.onLocationSelected(null);
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStackImmediate();
        }
        // Returns true whether or not anything was popped, so the press is always treated as
        // consumed.
        return true;
    }
}

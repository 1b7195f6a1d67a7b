/*
 * Creates the paywall fragment with its category id, name and coordinate stored under "catid",
 * "catname" and "coordinate". It is injected from the promo component with activity, listing and
 * apply modules built around the hosting activity.
 */
package sea.olxsulley.paywall;

import android.os.Bundle;

import olx.modules.promote.dependency.modules.ApplyPaywallModule;
import olx.modules.promote.dependency.modules.ListingPaywallModule;
import olx.modules.promote.presentation.view.PaywallFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;

public class OlxIdPaywallFragment extends PaywallFragment {

    /**
     * The activity reads these values from its intent under other keys ("paramCategoryId" and so
     * on) and repacks them here under the fragment's own keys.
     */
    public static OlxIdPaywallFragment newInstance(int categoryId,String categoryName, String coordinate){
        OlxIdPaywallFragment fragment = new OlxIdPaywallFragment();

        Bundle args = new Bundle();
        args.putInt("catid", categoryId);
        args.putString("catname", categoryName);
        args.putString("coordinate", coordinate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // Needs getActivity() to be non-null, so it can only run while the fragment is attached;
        // without a promo component, nothing is injected.
        OlxIdPromoComponent promoComponent = ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdPromoComponent.class);
        if (promoComponent != null) {
            promoComponent.createListingPaywallComponent(new ActivityModule(getActivity()),
                    new ListingPaywallModule(getActivity()), new ApplyPaywallModule(getActivity())).injectPaywallFragment(this);

        }
    }
}

/*
 * Provides the app's listing-promo fragment. Two factories store the ad id, and optionally an
 * autoload flag, in the fragment arguments. injectDependencies builds a listing-promo subcomponent
 * from the application's promo component, passing it activity, listing and apply-promo modules,
 * and injects this fragment.
 */
package sea.olxsulley.promote;

import android.os.Bundle;

import olx.modules.promote.dependency.modules.ApplyPromoModule;
import olx.modules.promote.dependency.modules.ListingPromoModule;
import olx.modules.promote.presentation.view.ListingPromoFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;

public class OlxIdListingPromoFragment extends ListingPromoFragment {

    /**
     * Only "adsId" is stored here, so the arguments bundle has no "autoloadlist" key at all.
     */
    public static OlxIdListingPromoFragment createForAd(int adId) {
    	OlxIdListingPromoFragment f = new OlxIdListingPromoFragment();
        Bundle args = new Bundle();
        args.putInt("adsId", adId);
        f.setArguments(args);
        return f;
    }

    public static OlxIdListingPromoFragment createForAdWithAutoload(int adId, boolean autoload) {
    	OlxIdListingPromoFragment f = new OlxIdListingPromoFragment();
        Bundle args = new Bundle();
        args.putInt("adsId", adId);
        args.putBoolean("autoloadlist", autoload);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void injectDependencies() {
        OlxIdPromoComponent component = ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdPromoComponent.class);
        // A null component leaves the fragment uninjected without any error. getActivity() is
        // dereferenced, so the fragment must be attached when this runs.
        if (component != null)
            component.createListingPromoComponent(
        		new ActivityModule(getActivity()), 
        		new ListingPromoModule(getActivity()),
        		new ApplyPromoModule(getActivity())
			).injectListingPromoFragment(this);
    }
}

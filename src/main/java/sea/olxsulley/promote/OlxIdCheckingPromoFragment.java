/*
 * Provides the app's checking-promo fragment. A factory packs the ad id and user ids into the
 * fragment arguments. injectDependencies gets the promo component from the application and builds
 * a check-promo subcomponent that injects this fragment.
 */
package sea.olxsulley.promote;

import android.os.Bundle;

import olx.modules.promote.dependency.modules.CheckingPromoModule;
import olx.modules.promote.presentation.view.CheckingPromoFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;

public class OlxIdCheckingPromoFragment extends CheckingPromoFragment {

    /**
     * "adsId" and "userIds" are literal keys, so any code reading these arguments must use the
     * same spelling.
     */
    public static OlxIdCheckingPromoFragment createForUserIds(int adId, String userIds) {
        OlxIdCheckingPromoFragment f = new OlxIdCheckingPromoFragment();
        Bundle args = new Bundle();
        args.putInt("adsId", adId);
        args.putString("userIds", userIds);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void injectDependencies() {
        OlxIdPromoComponent component = ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdPromoComponent.class);
        // If the application has no promo component, injection is skipped without error and the
        // inherited fields stay unset.
        if (component != null)
            component.createCheckPromoComponent(new ActivityModule(getActivity()), new CheckingPromoModule(getActivity()))
                    .injectCheckingPromoFragment(this);
    }
}

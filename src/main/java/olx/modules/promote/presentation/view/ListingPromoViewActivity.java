/*
 * Hosts a ListingPromoFragment for a fixed ad area with auto load turned on. Every listener
 * callback is empty, so outcomes show only through the fragment's own dialogs.
 */
package olx.modules.promote.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import olx.modules.promote.R;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.presentation.BaseActivity;

public class ListingPromoViewActivity extends BaseActivity {
    private ListingPromoFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_promo);
    }

    /**
     * Does nothing, because the layout comes from setContentView in onCreate.
     */
    @Override
    protected void initLayout() {

    }

    @Override
    protected Fragment getInitialFragment() {
        // The listener is set right after newInstance and before the fragment reaches
        // onActivityCreated, so the auto-load condition there holds.
        fragment = ListingPromoFragment.newInstance(293500296, true);
        fragment.setAdListener(new ListingPromoFragment.PromoteAdListener() {
            @Override
            public void onPromoApplied(ApplyPromoRequestModel requestModel, String promoName, boolean enabled) {

            }

            @Override
            public void onPromoFailed(ApplyPromoRequestModel requestModel, String message) {

            }

            @Override
            public void onCreditInsufficient(ApplyPromoRequestModel requestModel, String message) {

            }

            @Override
            public void onNoPromoFound() {

            }

            @Override
            public void onPromoCancelled() {

            }
        });

        return fragment;
    }

}

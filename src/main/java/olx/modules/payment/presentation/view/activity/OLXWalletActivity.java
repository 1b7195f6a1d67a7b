/*
 * Hosts the wallet screen with the same pattern as the purchase activity: a component built in
 * initLayout from the application's IAB component, exposed via HasComponent, a wallet fragment as
 * the first screen, and activity results forwarded to each fragment.
 */
package olx.modules.payment.presentation.view.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

import olx.modules.payment.R;
import olx.modules.payment.presentation.dependency.HasIabComponent;
import olx.modules.payment.presentation.dependency.components.OLXWalletComponent;
import olx.modules.payment.presentation.dependency.modules.DevPayloadModule;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule;
import olx.modules.payment.presentation.dependency.modules.WalletModule;
import olx.modules.payment.presentation.view.fragment.OLXWalletFragment;
import olx.presentation.BaseBackActivity;
import olx.presentation.dependency.HasComponent;

public class OLXWalletActivity extends BaseBackActivity implements HasComponent {

    /**
     * Assigned only in initLayout, so it is null if read before that runs.
     */
    private OLXWalletComponent component;

    @Override
    protected Fragment getInitialFragment() {
        return  createWalletFragment();
    }

    @Override
    public Object getComponent() {
        return getWalletComponent();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    protected OLXWalletFragment createWalletFragment() {
        return OLXWalletFragment.newInstance();
    }

    /**
     * The application must implement HasIabComponent. The module order here differs from
     * IabTransactionActivity and follows createOlxWalletComponent's parameters.
     */
    @Override
    protected void initLayout() {
        component = ((HasIabComponent) getApplication()).getIabComponent().createOlxWalletComponent(createActivityModule(),
                new WalletModule(this), new PostPurchaseLogModule(this), new DevPayloadModule(this));
    }

    /**
     * Typed accessor behind getComponent; returns whatever initLayout stored.
     */
    public OLXWalletComponent getWalletComponent() {
        return component;
    }


    /**
     * Passes the result to each attached fragment without calling the superclass; each fragment
     * receives every request code and must filter for its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Hosts the wallet screen. It builds the wallet component from a component fetched from the
 * application, shows one wallet fragment in the content root and relays activity results to its
 * fragments. The wallet fragment injects itself from getWalletComponent, so the component must
 * exist before that injection runs. Leaving through back or the home button reports RESULT_OK to
 * the caller.
 */
package sea.olxsulley.payments;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.payment.OlxIdIabComponent;
import sea.olxsulley.dependency.components.payment.OlxIdOLXWalletComponent;

public class OlxIdWalletActivity extends OlxIdBaseActivity {
    @Inject protected OlxIdUserManager userManager;

    /**
     * Created in initLayout and handed out by getWalletComponent; null before initLayout has run.
     */
    private OlxIdOLXWalletComponent walletComponent;

    @Override
    protected android.support.v4.app.Fragment getInitialFragment() {
        // The first and only fragment is the wallet fragment, built from the launch intent's
        // extras.
        return onRetryImage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.olx_balance));

        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        setTitle(getResources().getString(R.string.olx_balance));

        ButterKnife.bind(this);
    }

    @Override
    protected int getContainerId() {
        return android.R.id.content;
    }

    /**
     * Reads the "frompage" extra. With extras present but no such key the fragment gets an empty
     * string; with no intent or no extras it gets null.
     */
    protected OlxIdWalletFragment onRetryImage() {
        Bundle b = getIntent() != null ? getIntent().getExtras() : null;
        return OlxIdWalletFragment.newInstance(b != null ? b.getString("frompage", "") : null);
    }

    @Override
    protected void initLayout() {
        OlxIdIabComponent iabComponent = ((OlxIdApplication) getApplication()).getComponent(OlxIdIabComponent.class);
        // Every module receives this activity, and the resulting component is what the wallet
        // fragment injects its presenters and models from.
        walletComponent = iabComponent.createWalletComponent(
                new ActivityModule(this),
                new WalletModuleOpenApi2(this),
                new PostPurchaseLogModuleOpenApi2(this),
                new DevPayloadModuleOpenApi2(this));
    }

    public OlxIdOLXWalletComponent getWalletComponent() {
        return walletComponent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each result to every fragment in the support manager, so the wallet fragment
        // receives request 545 even though the top-up screen was started through this activity.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for(Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        switch (item.getItemId()) {
            // The toolbar's up arrow takes the same path as back, including the RESULT_OK set
            // there.
            case android.R.id.home:
                onBackPressed();
                success = true;
                break;
            default:
                success = super.onOptionsItemSelected(item);
                break;
        }
        return success;
    }

    @Override
    public void onBackPressed() {
        // Set before super so the result is already in place when the activity finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}

/*
 * Hosts the transaction history screen behind a back-navigation base activity, opening with a
 * HistoryFragment for index 0 under a fixed title.
 */
package olx.modules.payment.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import olx.modules.payment.presentation.dependency.HasIabComponent;
import olx.modules.payment.presentation.dependency.components.TabTransHistoryComponent;
import olx.modules.payment.presentation.dependency.modules.TransHistoryTabModule;
import olx.modules.payment.presentation.view.fragment.HistoryFragment;
import olx.presentation.BaseBackActivity;

public class HistoryTransactionActivity extends BaseBackActivity {
    private TabTransHistoryComponent tabComponent;

    @Override
    protected Fragment getInitialFragment() {
        return createHistoryFragment();
    }

    /**
     * Starts the activity with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryTransactionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "Histori transaksi";
    }

    protected HistoryFragment createHistoryFragment() {
        return HistoryFragment.newInstance(0);
    }

    @Override
    protected void initLayout() {
        // The application must implement HasIabComponent or this cast throws ClassCastException;
        // the tab module gets the support fragment manager and the same 0 that is passed to the
        // initial fragment.
        tabComponent = ((HasIabComponent) getApplication()).getIabComponent().createTabTransHistoryComponent(createActivityModule(), new TransHistoryTabModule(getSupportFragmentManager(),0));
    }
}

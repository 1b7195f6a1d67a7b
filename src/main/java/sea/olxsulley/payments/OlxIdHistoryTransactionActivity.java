/*
 * Screen that shows a user's transaction history by adding an OlxIdHistoryFragment, opened at the
 * tab given by the historyType intent extra. initLayout builds the tab component. That component
 * injects the user manager here, and later injects the fragment's pager adapter, which the
 * fragment reaches through getTabComponent.
 */
package sea.olxsulley.payments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import javax.inject.Inject;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.payment.OlxIdIabComponent;
import sea.olxsulley.dependency.components.payment.OlxIdTabTransHistoryComponent;
import sea.olxsulley.dependency.modules.payment.OlxIdTransHistoryTabModule;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdHistoryTransactionActivity extends OlxIdBaseActivity {
    /**
     * The tag lets onCreate find a fragment that the fragment manager has restored instead of
     * adding a second one.
     */
    private final String fragmentTag = "OlxIdHistoryTransactionActivity.HistoryFragment";

    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    private OlxIdTabTransHistoryComponent tabComponent;
    private OlxIdHistoryFragment historyFragment;

    private int historyType;

    @Override
    protected Fragment getInitialFragment() {
        // Returns whatever onRetryImage gives, which is null here.
        return onRetryImage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(this.getResources().getString(R.string.transaction_history));
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra selects tab 0.
            historyType = intent.getIntExtra("historyType", 0);
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

        if (fragment == null) {
            // userManager must already be injected at this point. An empty user id adds no
            // fragment, and a non-numeric id makes Integer.valueOf throw NumberFormatException.
            if (!userManager.getUserId().isEmpty()) {
                OlxIdHistoryFragment newFragment = OlxIdHistoryFragment.newInstance(Integer.valueOf(userManager.getUserId()), historyType);
                fragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(getContainerId(), newFragment, fragmentTag)
                        .commit();
            }
        } else {
            historyFragment = (OlxIdHistoryFragment) fragment;
        }

    }

    @Override
    protected int getContainerId() {
        // Places the fragment directly in the window's content root.
        return android.R.id.content;
    }

    protected OlxIdHistoryFragment onRetryImage() {
        return null;
    }

    @Override
    protected void initLayout() {

        tabComponent = ((OlxIdApplication) getApplication())
                .getComponent(OlxIdIabComponent.class)
                .createTabTransHistoryComponent(
                        createActivityModule(),
                        new OlxIdTransHistoryTabModule(getSupportFragmentManager()));

        // Injection happens here, so getTabComponent returns null until initLayout has run.
        tabComponent.injectMembers(this);
    }

    public OlxIdTabTransHistoryComponent getTabComponent() {
        return tabComponent;
    }
}

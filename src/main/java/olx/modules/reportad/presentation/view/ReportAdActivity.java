/*
 * Hosts the ad-reporting screen: it reads the ad id from the launching intent and puts one
 * ReportAdFragment for that ad into the layout's container.
 */
package olx.modules.reportad.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import olx.modules.reportad.R;
import olx.presentation.BaseActivity;

public class ReportAdActivity extends BaseActivity {

    private ReportAdFragment fragment;

    @Override
    protected void initLayout() {

    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.app_name));
        setContentView(R.layout.activity_report_ad);
        // A missing "adId" extra gives 0, which is passed on to the fragment unchanged.
        int adId = getIntent().getIntExtra("adId", 0);
        // After a recreation the fragment manager has already restored the fragment, so it is
        // looked up here instead of adding a second copy.
        if (savedInstanceState != null) {
            fragment = (ReportAdFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            fragment = newFragment(adId);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), fragment)
                    .commit();
        }
    }

    /**
     * Kept as a separate method so a subclass can supply its own fragment for the given ad.
     */
    protected ReportAdFragment newFragment(int adId) {
        return ReportAdFragment.newInstance(adId);
    }
}

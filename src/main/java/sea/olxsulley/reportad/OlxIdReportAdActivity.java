/*
 * Hosts the report-ad screen. onCreate sets the layout and places a ReportAdFragment for the ad id
 * taken from the intent. It then registers the activity as that fragment's listener, and the
 * activity closes once a report is sent.
 */
package sea.olxsulley.reportad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import olx.modules.reportad.data.models.response.SendReportModel;
import olx.modules.reportad.presentation.view.ReportAdFragment;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;

public class OlxIdReportAdActivity extends OlxIdBaseActivity implements ReportAdFragment.Listener{

    private ReportAdFragment reportAdFragment;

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

        // A missing "adId" extra yields 0, which is passed on unchanged.
        int adId = getIntent().getIntExtra("adId", 0);

        // On recreation the fragment manager has already restored the fragment, so it is looked up
        // rather than added again as a duplicate.
        if (savedInstanceState != null) {
            reportAdFragment = (ReportAdFragment) getSupportFragmentManager()
                    .findFragmentById(getContainerId());
        } else {
            reportAdFragment = createReportAdFragment(adId);
            getSupportFragmentManager().
                    beginTransaction().
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).
                    replace(getContainerId(), reportAdFragment).
                    commit();
        }

        // The listener is set on both paths, so the fragment reports to this activity instance.
        reportAdFragment.setListener(this);

    }

    @Override
    protected void initLayout() {}

    @Override
    public void onReportSent(SendReportModel sendReportModel){
        finish();
    }

    protected ReportAdFragment createReportAdFragment(int adId) {
        return ReportAdFragment.newInstance(adId);
    }

}

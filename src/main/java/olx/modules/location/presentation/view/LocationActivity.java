/*
 * Abstract activity that hosts the region list and receives location clicks. On a first start it
 * builds the region fragment for the list type taken from the intent and adds it to the container.
 * After a restore it finds the existing fragment instead. In both cases it registers itself as the
 * click listener, and fragments get the first chance to handle back presses.
 */
package olx.modules.location.presentation.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import olx.modules.location.R;
import olx.presentation.BaseActivity;
import olx.presentation.BaseFragment;

public abstract class LocationActivity extends BaseActivity implements LocationClickedListener {
    private RegionFragment regionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.app_name));

        // Defaults to 2 when the intent has no listType extra.
        int listType = getIntent().getIntExtra("listType", 2);

        setContentView(R.layout.activity_location);

        if (savedInstanceState != null) {
            // The fragment manager has already restored the fragment, so it is looked up rather
            // than added again. The cast assumes the container holds a RegionFragment.
            regionFragment = (RegionFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            regionFragment = createFragment(listType);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), regionFragment)
                    .commit();
        }

        // Runs on both paths, so the listener is set after a restore too.
        regionFragment.setClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The activity's own back handling runs only when no fragment consumed the press.
        if (!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    /**
     * Overridable hook. The default passes null as the pre-selected location.
     */
    protected RegionFragment createFragment(int listType) {
        return RegionFragment.newInstance(listType, null);
    }
}

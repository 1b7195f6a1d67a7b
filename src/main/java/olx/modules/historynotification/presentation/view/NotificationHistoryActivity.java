/*
 * Hosts the notification history fragment and receives its item taps. On a fresh start it creates
 * the fragment and puts it in the container. When a saved state exists, it looks up the fragment
 * already in the container instead, so a second one is not added. In both cases it then registers
 * itself as the fragment's listener.
 */
package olx.modules.historynotification.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import olx.modules.historynotification.R;
import olx.modules.historynotification.data.models.response.NotificationHistory;
import olx.presentation.BaseActivity;

public class NotificationHistoryActivity extends BaseActivity implements NotificationHistoryFragment.Listener {
    private NotificationHistoryFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.app_name));
        setContentView(R.layout.activity_notification_history);

        if (savedInstanceState != null) {
            // The cast assumes the container holds a NotificationHistoryFragment; if none is
            // found, the setListener call below throws NullPointerException.
            fragment = (NotificationHistoryFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), fragment)
                    .commit();
        }
        fragment.setListener(this);
    }

    @Override
    protected void initLayout() {

    }

    /**
     * Overridable hook that lets a subclass supply a different fragment instance.
     */
    protected NotificationHistoryFragment createFragment() {
        return NotificationHistoryFragment.newInstance();
    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    public void onNotificationClicked(NotificationHistory history) {
        // Only logs the tapped entry; the fragment also posts an event bus event for the same tap.
        Log.d("DUDIDAM", "NOTIFICATION HISTORY: " + history);
    }
}

/*
 * Hosts the profile screen. onCreate sets up the action bar, posts a tracking event, reuses or
 * creates the profile fragment and places it in the container, and replaceFragmentDefault places
 * other fragments according to their type. initLayout asks the application's component to inject
 * this activity. eventBus is read in onCreate right after super.onCreate, so that injection must
 * be done by then. Back presses pop the fragment back stack one entry at a time before the
 * activity itself is left.
 */
package sea.olxsulley.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.posting.presentation.view.ImageEditorFragment;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.profile.OlxIdProfileComponent;

public class OlxIdProfileActivity extends OlxIdBaseActivity implements OlxIdProfileFragment.Listener {

    @Inject
    protected EventBus eventBus;

    private OlxIdProfileFragment profileFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(getString(R.string.profile));
        eventBus.post(new TrackEvent(this, "profile", "profileActivityOnCreate", 1));
        // After a restart the fragment manager has already recreated the fragment, so it is
        // fetched from the container rather than built a second time. setListener runs on both
        // paths.
        if (savedInstanceState != null) {
            profileFragment = (OlxIdProfileFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            profileFragment = OlxIdProfileFragment.newInstance();
        }
        profileFragment.setListener(this);
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(getContainerId(), profileFragment)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (profileFragment != null) {
            profileFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void initLayout() {
        // The application object must implement ComponentContainer, or this cast throws
        // ClassCastException.
        OlxIdProfileComponent component = ((ComponentContainer) this.getApplication()).getComponent(OlxIdProfileComponent.class);
        component.injectProfileActivity(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, so an inner fragment is popped before the
        // screen closes; super is still called and its result returned.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void replaceFragmentDefault(Fragment fragment) {
        // Fragments of any other type are ignored.
        if (fragment instanceof OlxIdProfileFragment) {
            super.addFragment(
                    fragment,
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                    false
            );
        } else if (fragment instanceof OlxIdChangePasswordFragment) {
            super.addFragment(
                    fragment,
                    FragmentTransaction.TRANSIT_FRAGMENT_FADE,
                    true
            );
        } else if (fragment instanceof ImageEditorFragment) {
            // The image editor goes into its own container with a plain replace that skips
            // addFragment and adds no back stack entry.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.imgEditorFragment, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry on the back stack, the first press pops it and the second, at count 0,
        // falls through to the default behaviour.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onRetryImage() {
        // Reports RESULT_OK to the caller that started this activity for a result, then closes it.
        setResult(RESULT_OK);
        finish();
    }
}

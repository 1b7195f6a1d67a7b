/*
 * Hosts the login flow. It initializes the Facebook SDK, reads from the launch intent whether a
 * result is expected and which target activity to report, and shows the first login fragment,
 * re-setting that fragment's listener after recreation. Fragments report back through
 * finishWithSuccess or onRetryImage; these set RESULT_OK (with the target name when present) or
 * RESULT_CANCELED only when a result was requested, then finish. Back pops one fragment before it
 * leaves the activity.
 */
package sea.olxsulley.login.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.facebook.FacebookSdk;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.login.OlxIdLoginComponent;
import sea.olxsulley.profile.OlxIdForgotPasswordFragment;
import sea.olxsulley.webview.OlxIdWebViewActivity;

public class OlxIdLoginActivity extends OlxIdBaseActivity implements OlxIdLoginActivityListener, OlxIdLoginFragment.Listener {

    @Inject protected EventBus eventBus;

    private OlxIdLoginFragment loginFragment;
    private String targetActivity;
    /**
     * When false, finishing sets no result, so the caller gets the platform's default of
     * RESULT_CANCELED.
     */
    private boolean shouldReturnResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_login);

        Intent intent = getIntent();
        shouldReturnResult = intent.getBooleanExtra("bundleIsShouldReturnResult", false);
        targetActivity = intent.getStringExtra("bundleTargetActivity");
        eventBus.post(new TrackEvent(this, "login", "loginActivityOnCreate", 1));

        // After recreation the fragment manager has already restored the fragment, so only its
        // listener is set again; adding a new fragment would stack a duplicate.
        if (savedInstanceState != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
            if (fragment instanceof OlxIdLoginFragment) {
                loginFragment = (OlxIdLoginFragment) fragment;
                loginFragment.setListener(this);
            }

        } else {
            loginFragment = OlxIdLoginFragment.newInstance();
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(getContainerId(), loginFragment).commit();
            // commit runs asynchronously, so setting the listener right after it still happens
            // before the fragment attaches.
            loginFragment.setListener(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The keys match the intent extras, and onRestoreInstanceState reads them back after
        // onCreate has read the intent.
        savedInstanceState.putBoolean("bundleIsShouldReturnResult", shouldReturnResult);
        savedInstanceState.putString("bundleTargetActivity", targetActivity);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            shouldReturnResult = savedInstanceState.getBoolean("bundleIsShouldReturnResult");
            targetActivity = savedInstanceState.getString("bundleTargetActivity");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first login fragment receives results; fragments added through
        // replaceFragmentDefault do not.
        if (loginFragment != null) {
            loginFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(OlxIdLoginComponent.class).inject(this);
    }

    /**
     * Reports a cancel only when a result was requested, then always closes.
     */
    @Override
    public void onRetryImage() {
        if (shouldReturnResult) {
            setResult(RESULT_CANCELED, null);
        }
        finish();
    }

    @Override
    public void finishWithSuccess() {
        if (shouldReturnResult) {
            // Example: when launched with bundleTargetActivity set, the caller gets RESULT_OK with
            // that name under the same key; without it, RESULT_OK with no data.
            if (targetActivity != null) {
                Intent intent = new Intent();
                intent.putExtra("bundleTargetActivity", targetActivity);
                setResult(RESULT_OK, intent);

            } else {
                setResult(RESULT_OK, null);
            }
        }
        finish();
    }

    @Override
    public void replaceFragmentDefault(Fragment fragment) {
        // The third argument is false only for the first login fragment and true for the email and
        // forgot-password screens; any other fragment type is ignored.
        if (fragment instanceof OlxIdLoginFragment) {
            super.addFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, false);

        } else if (fragment instanceof OlxIdEmailLoginFragment) {
            super.addFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_FADE, true);

        } else if (fragment instanceof OlxIdForgotPasswordFragment) {
            super.addFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_FADE, true);
        }
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack, Back leaves the activity; otherwise it pops one fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();

        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Opens the terms page in the in-app web view, using the app's user agent.
     */
    @Override
    public void onTermsClicked() {
        OlxIdWebViewActivity.startWithUrlAndUserAgent(this, "http://help.marketplace.example/hc/id/categories/200862056-Syarat-Ketentuan", OlxIdApplication.userAgent);
    }

    @Override
    public void onPrivacyClicked() {
        OlxIdWebViewActivity.startWithUrlAndUserAgent(this, "http://help.marketplace.example/hc/id/articles/206077866-Kebijakan-Privasi", OlxIdApplication.userAgent);
    }
}

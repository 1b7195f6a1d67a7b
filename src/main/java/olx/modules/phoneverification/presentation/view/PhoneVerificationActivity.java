/*
 * Hosts the phone verification screen. It sets up the action bar and layout and supplies
 * PhoneVerificationFragment as the first screen. It also builds an activity-scoped Dagger
 * component from the application's PhoneVerificationComponent. That component field is set only in
 * initLayout, so getComponent returns null until initLayout has run.
 */
package olx.modules.phoneverification.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import olx.modules.phoneverification.R;
import olx.modules.phoneverification.dependency.components.PhoneVerificationActivityComponent;
import olx.modules.phoneverification.dependency.components.PhoneVerificationComponent;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.HasComponent;

public class PhoneVerificationActivity extends BaseActivity implements HasComponent<PhoneVerificationActivityComponent> {
    private PhoneVerificationActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.app_name));

        setContentView(R.layout.activity_phoneverification);
    }

    @Override
    protected Fragment getInitialFragment() {
        return PhoneVerificationFragment.newInstance();
    }

    @Override
    protected void initLayout() {
        // The Application object must implement ComponentContainer, otherwise this cast throws
        // ClassCastException.
        final PhoneVerificationComponent component = ((ComponentContainer) getApplication())
                .getComponent(PhoneVerificationComponent.class);

        this.component = component.createActivityComponent(createActivityModule());
    }

    /**
     * Lets hosted fragments reach the activity component;
     * PhoneVerificationFragment.injectDependencies asks for this type to inject itself.
     */
    public PhoneVerificationActivityComponent getComponent() {
        return component;
    }
}

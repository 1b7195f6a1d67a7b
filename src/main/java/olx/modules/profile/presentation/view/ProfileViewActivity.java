/*
 * Hosts the profile screen: it inflates the profile layout, supplies a ProfileViewFragment as the
 * initial fragment, and builds a ViewProfileComponent that it exposes through HasComponent. It
 * keeps the fragment it created so that activity results can be forwarded to it. Back presses
 * unwind the fragment back stack before leaving the activity.
 */
package olx.modules.profile.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import olx.modules.profile.R;
import olx.modules.profile.dependency.HasProfileComponent;
import olx.modules.profile.dependency.component.ViewProfileComponent;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.HasComponent;

public class ProfileViewActivity extends BaseActivity implements HasComponent {
    private ViewProfileComponent component;
    private ProfileViewFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the initial fragment; before getInitialFragment has run there is
        // nothing to forward.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected Fragment getInitialFragment() {
        fragment = ProfileViewFragment.newInstance();
        return fragment;
    }

    @Override
    protected void initLayout() {
        component = ((HasProfileComponent)getApplication()).getProfileComponent().viewProfileComponent(
                createActivityModule(),
                new ViewProfileModule(this));
    }

    @Override
    public void onBackPressed() {
        // With no back stack entries the default behaviour runs; otherwise only the top fragment
        // transaction is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public Object getComponent() {
        return getViewProfileComponent();
    }

    public ViewProfileComponent getViewProfileComponent() {
        return component;
    }
}

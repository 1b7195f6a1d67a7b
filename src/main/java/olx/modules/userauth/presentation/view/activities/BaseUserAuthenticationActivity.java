package olx.modules.userauth.presentation.view.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;

import olx.presentation.BaseBackActivity;

/**
 * User Authentication Activity
 */
public abstract class BaseUserAuthenticationActivity extends BaseBackActivity {

    /**
     * The content fragment gets the result too. This covers requests started through the activity,
     * as loginWithFacebook and loginWithGoogle do via getActivity().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // forward the result to the fragment shown in the content area
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

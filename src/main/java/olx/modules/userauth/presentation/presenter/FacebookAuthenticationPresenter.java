/*
 * Declares a Facebook login presenter for a UserAuthenticationView: authenticate starts login from
 * an Activity, and handleActivityResult takes the activity result that comes back.
 */
package olx.modules.userauth.presentation.presenter;

import android.app.Activity;
import android.content.Intent;

import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.LoadablePresenter;

/**
 * Presenter that handles Facebook login.
 */
public interface FacebookAuthenticationPresenter extends LoadablePresenter<UserAuthenticationView> {

    void authenticate(Activity activity);
    void handleActivityResult(int requestCode, int resultCode, Intent data);
}

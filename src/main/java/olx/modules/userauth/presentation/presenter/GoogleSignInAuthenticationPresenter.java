/*
 * Declares a Google sign-in presenter for a UserAuthenticationView: signIn starts the flow from a
 * FragmentActivity with a server client id, handleActivityResult takes the returned result, and
 * signOut is also offered.
 */
package olx.modules.userauth.presentation.presenter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.LoadablePresenter;

/**
 * Main {@link Presenter} for the Google Sign-in Service
 */
public interface GoogleSignInAuthenticationPresenter extends LoadablePresenter<UserAuthenticationView> {

    void signIn(FragmentActivity activity, String serverClientId);
    void handleActivityResult(int requestCode, int resultCode, Intent data);
    void signOut();
}

package sea.olxsulley.login.presentation.presenter;

import android.support.v4.app.FragmentActivity;

import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;

/**
 * Google sign-in presenter contract, redeclaring signIn with an activity and client ID.
 */
public interface OlxIdGoogleAuthenticationPresenter extends GoogleSignInAuthenticationPresenter{

    @Override
    public void signIn(FragmentActivity fragmentActivity, String clientID);

}

/*
 * Facebook login presenter contract that re-declares the inherited authenticate call, which starts
 * login from a given Activity.
 */
package sea.olxsulley.login.presentation.presenter;

import android.app.Activity;

import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;

public interface OlxIdFacebookAuthenticationPresenter extends FacebookAuthenticationPresenter {
    @Override
    public void authenticate(Activity activity);
}

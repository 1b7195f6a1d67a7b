/*
 * Google Sign-In presenter whose signIn and handleActivityResult only delegate to the default
 * implementation. Once an account is signed in, it sends that account's ID token to the
 * user-authentication loader under loader id 34.
 */
package sea.olxsulley.login.presentation.presenter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.presenter.DefaultGoogleSignInAuthenticationPreseterImpl;

public class OlxIdGoogleAuthenticationPresenterImpl extends DefaultGoogleSignInAuthenticationPreseterImpl
        implements OlxIdGoogleAuthenticationPresenter {

    public OlxIdGoogleAuthenticationPresenterImpl(LoaderManager loaderManager, UserAuthenticationLoader loader) {
        super(loaderManager, loader);
    }

    @Override
    public void signIn(FragmentActivity fragmentActivity, String clientID) {
        super.signIn(fragmentActivity, clientID);
    }

    @Override
    public void handleActivityResult(int activityRequestCode, int resultCode, Intent data) {
        super.handleActivityResult(activityRequestCode, resultCode, data);
    }

    @Override
    public void handleSignInAccount(GoogleSignInAccount account) {
        // Guards against duplicate logins: a new request starts only when loader 34 has not been
        // created or is not currently started. Otherwise the account is ignored.
        if (loaderManager.getLoader(34) == null
            || !loaderManager.getLoader(34).isStarted()) {
            view.showProgress();
            loader.getRequest().setAccessToken(account.getIdToken());
            loaderManager.restartLoader(34, null, this);
        }
    }

}

/*
 * Facebook login presenter that takes the access token from a successful Facebook login and hands
 * it to the shared user-authentication loader, which runs under loader id 2.
 */
package sea.olxsulley.login.presentation.presenter;

import android.support.v4.app.LoaderManager;

import com.facebook.login.LoginResult;

import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.presenter.DefaultFacebookAuthenticationPresenterImpl;

public class OlxIdFacebookAuthenticationPresenterImpl extends DefaultFacebookAuthenticationPresenterImpl
    implements OlxIdFacebookAuthenticationPresenter {

    public OlxIdFacebookAuthenticationPresenterImpl(LoaderManager loaderManager,
        UserAuthenticationLoader loader) {
        super(loaderManager, loader);
    }

    @Override
    public void startAuthentication(String intAccessToken) {
        // Skips the request while loader 2 exists and is already started, so a repeated success
        // callback does not restart a login that is still running.
        if (loaderManager.getLoader(2) == null
            || !loaderManager.getLoader(2).isStarted()) {
            view.showProgress();
            // The token is stored on the loader's request before restartLoader is called.
            loader.getRequest().setAccessToken(intAccessToken);
            loaderManager.restartLoader(2, null, this);
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        startAuthentication(loginResult.getAccessToken().getToken());
    }
}

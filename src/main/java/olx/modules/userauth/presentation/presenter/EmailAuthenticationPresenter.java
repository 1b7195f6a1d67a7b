package olx.modules.userauth.presentation.presenter;

import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.LoadablePresenter;

/**
 * The Presenter interface declaring methods that may be called for the mobile app.
 */
public interface EmailAuthenticationPresenter extends LoadablePresenter<UserAuthenticationView> {

    /**
     * Starts a login with the given username and password, both passed as plain strings.
     */
    void loginWithEmail(String username, String password);
}

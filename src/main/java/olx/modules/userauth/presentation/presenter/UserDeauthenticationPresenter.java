package olx.modules.userauth.presentation.presenter;

import olx.modules.userauth.presentation.view.UserDeauthenticationView;
import olx.presentation.LoadablePresenter;

/**
 * UserDeauthenticationPresenter is a presenter for deauth
 */
public interface UserDeauthenticationPresenter extends LoadablePresenter<UserDeauthenticationView> {
}

package olx.modules.userauth.presentation.presenter;

import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.LoadablePresenter;

/**
 * The Presenter interface declaring methods that may be called for the mobile app to handle I2 token
 */
public interface I2TokenAuthenticationPresenter extends LoadablePresenter<UserAuthenticationView> {
}

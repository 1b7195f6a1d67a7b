package olx.modules.userauth.presentation.view;

import android.support.v4.content.Loader;

import olx.presentation.LoadDataView;

/**
 * UserDeauthenticationView is a view for deauth
 */
public interface UserDeauthenticationView extends LoadDataView {
    /**
     * On success DefaultUserDeauthenticationPresenterImpl passes the loader here, not the
     * DeauthModel.
     */
    void showLoader(Loader loader);
    void showMessage(String value);
}

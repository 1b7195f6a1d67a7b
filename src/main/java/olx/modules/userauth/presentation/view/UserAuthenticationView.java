package olx.modules.userauth.presentation.view;

import android.support.v4.content.Loader;

import olx.presentation.LoadDataView;

/**
 * The View interface declaring methods that may be called for the mobile app.
 */
public interface UserAuthenticationView extends LoadDataView {

    /**
     * showProgress and hideProgress are this view's own pair, separate from the loading state in
     * LoadDataView.
     */
    void showProgress();
    void showLoader(Loader loader);
    void showMessage(String message);

    void hideProgress();
}

/*
 * Contract for the forgotten-password request. The implementation here needs a LoaderManager and a
 * view before sendForgotPassword, because the request runs on a loader and reports to that view.
 */
package olx.modules.profile.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.presentation.view.ForgotPassword;
import olx.presentation.Presenter;

/**
 * Asks the server to mail a password reset link.
 */
public interface ForgotPasswordPresenter extends Presenter<ForgotPassword> {

    void setLoaderManager(LoaderManager loaderManager);

    void setView(ForgotPassword view);

    void sendForgotPassword(ForgotPasswordRequestModel request);
}

/*
 * Contract for changing the password: it takes a LoaderManager and an UpdatePassword view through
 * its setters, and updatePassword sends an UpdatePasswordRequestModel.
 */
package olx.modules.profile.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.presentation.view.UpdatePassword;
import olx.presentation.Presenter;

/**
 * Changes the signed-in user's password.
 */
public interface UpdatePasswordPresenter extends Presenter<UpdatePassword> {

    void setLoaderManager(LoaderManager loaderManager);

    void setView(UpdatePassword view);

    void updatePassword(UpdatePasswordRequestModel request);
}

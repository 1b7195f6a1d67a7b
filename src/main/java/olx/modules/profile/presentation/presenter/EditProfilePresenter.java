/*
 * Contract for profile edits. Which method is called, execute or executeNameEdit, decides which
 * ProfileEdit callback gets the result; the request itself does not. The implementation here needs
 * a LoaderManager and a view set first.
 */
package olx.modules.profile.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.presentation.view.ProfileEdit;
import olx.presentation.Presenter;

/**
 * Sends profile edits and hands the saved profile back to a ProfileEdit view.
 */
public interface EditProfilePresenter extends Presenter<ProfileEdit> {

    void setLoaderManager(LoaderManager loaderManager);

    void setView(ProfileEdit view);

    /**
     * Saves the phone number; the saved profile goes to onProfileEditDataLoaded.
     */
    void execute(EditProfileRequestModel request);

    /**
     * Saves the name; the saved profile goes to onProfileEditLoaded.
     */
    void executeNameEdit(EditProfileRequestModel request);
}

/*
 * Declares the calls a ProfileView's host makes on the presenter. setLoaderManager and setView
 * wire it up, and then execute or loadProfile starts a load whose outcome comes back to that view.
 */
package olx.modules.profile.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.presentation.view.ProfileView;
import olx.presentation.Presenter;

/**
 * Loads the signed-in user's profile for a ProfileView.
 */
public interface ViewProfilePresenter extends Presenter<ProfileView> {

    void setLoaderManager(LoaderManager loaderManager);

    void setView(ProfileView view);

    /**
     * Loads the profile from the server, never from the cached copy.
     */
    void execute(ViewProfileRequestModel request);

    /**
     * Loads the profile, from the cached copy while it is fresh.
     */
    void loadProfile(ViewProfileRequestModel request);
}

/*
 * Loads a single user profile through the injected ProfileListLoader on loader id 22222 and shows
 * the first profile returned. loadProfile writes the id into the shared request model, hands it to
 * the loader and restarts it; onSuccess then passes the list to onProfilesLoaded. attachView and
 * initLoader must come before loadProfile or loadData, which use both without null checks.
 */
package olx.modules.messaging.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.Profile;
import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.presentation.view.ConversationUserProfileView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class ConversationUserProfilePresenterImpl extends BasePresenterImpl implements ConversationUserProfilePresenter {

    private final MessageRequestModel requestModel;
    /**
     * The same loader instance is returned from onCreateLoader, so a restart reuses it along with
     * the request set on it.
     */
    private final ProfileListLoader profileListLoader;

    public ConversationUserProfilePresenterImpl(ProfileListLoader profileLoader,
                                                MessageRequestModel messageRequestModel) {
        this.profileListLoader = profileLoader;
        this.requestModel = messageRequestModel;
    }

    private ConversationUserProfileView view;
    private LoaderManager loaderManager;

    public void attachView(ConversationUserProfileView view) {
        this.view = view;
    }

    @Override
    public void loadProfile(int profileId) {
        Loader<TaskResponse<ListModel<Profile>>> loader = loaderManager.getLoader(22222);
        // While loader 22222 exists and is started, further calls are ignored and no loading state
        // is shown.
        if (loader == null || !loaderManager.getLoader(22222).isStarted()) {
            view.showLoading(this);

            // The profile id replaces the shared request model's ids before the injected loader
            // receives it.
            requestModel.ids.clear();
            requestModel.ids.add(String.valueOf(profileId));
            profileListLoader.setRequest(requestModel);
            loaderManager.restartLoader(22222, null, this);
        }
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is ignored so the loading indicator still
        // gets hidden.
        try {
            loaderManager.destroyLoader(22222);
        } catch (IllegalStateException ex) {
        }
        view.hideLoading(this);
    }

    public void onProfilesLoaded(Loader<TaskResponse<ListModel<Profile>>> updatedProfilesLoader, ListModel<Profile> profileList) {
        // Only the first profile is shown; an empty list leaves the view unchanged.
        if (profileList.size() > 0) {
            view.showProfile(profileList.get(0));
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model m) {

    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public void loadData() {
        // Reattaches only to an existing loader 22222; it starts nothing when none exists.
        Loader<TaskResponse<ListModel<Profile>>> loader = loaderManager.getLoader(22222);
        if (loader != null) {
            loaderManager.initLoader(22222, null, this);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return profileListLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(22222);
    }

    @Override
    public void onSuccess(Loader loader, Model data) {
        // The model is cast to ListModel with no element check; a non-ListModel result throws
        // ClassCastException.
        onProfilesLoaded(loader, (ListModel) data);
    }

}

/*
 * Sends profile edits through one EditProfileLoader and returns the results to a ProfileEdit view.
 * execute and executeNameEdit each set the nameEdit flag and then share load, which restarts
 * loader 6002 with the new request. onSuccess reads the flag to pick the view callback and casts
 * the model to ProfileData. The LoaderManager and the view must be set before either execute
 * method, because load uses both without checks.
 */
package olx.modules.profile.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.data.model.response.ProfileData;
import olx.modules.profile.domain.interactor.EditProfileLoader;
import olx.modules.profile.presentation.view.ProfileEdit;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Sends profile edits.
 * Its single loader runs under id 6002.
 */
public class EditProfilePresenterImpl extends BasePresenterImpl implements EditProfilePresenter {

    private final FragmentActivity activity;
    protected final EditProfileLoader loader;
    protected LoaderManager loaderManager;
    protected ProfileEdit view;

    /**
     * Set by the last edit sent: the saved name and the saved phone go to different callbacks.
     */
    private boolean nameEdit;

    /**
     * The loader must be a EditProfileLoader, or the cast throws ClassCastException.
     */
    public EditProfilePresenterImpl(FragmentActivity activity, BaseLoader loader) {
        this.activity = activity;
        this.loader = (EditProfileLoader) loader;
    }

    @Override
    public void setLoaderManager(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void setView(ProfileEdit view) {
        this.view = view;
    }

    @Override
    public void attachView(ProfileEdit view) {
        setView(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void execute(EditProfileRequestModel request) {
        // Cleared before load so that onSuccess sends the result to onProfileEditDataLoaded.
        nameEdit = false;
        load(request);
    }

    @Override
    public void executeNameEdit(EditProfileRequestModel request) {
        // Set before load; onSuccess reads it when the result arrives.
        nameEdit = true;
        load(request);
    }

    /**
     * A call made while the loader is still started is dropped, so a repeated tap sends nothing.
     */
    protected void load(EditProfileRequestModel request) {
        // When no loader exists under 6002, the first test short-circuits, so the first edit
        // always goes ahead; later edits are dropped until the loader has stopped.
        if (loaderManager.getLoader(6002) == null || !loaderManager.getLoader(6002).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);
            // Restarting replaces any earlier loader under this id; onCreateLoader returns the
            // same instance, now holding the new request.
            loaderManager.restartLoader(6002, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // An IllegalStateException from destroyLoader is swallowed, so hideLoading still runs.
            loaderManager.destroyLoader(6002);
        } catch (IllegalStateException ignored) {
        }
        view.hideLoading(this);
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        if (nameEdit) {
            // The cast assumes a success always carries ProfileData; any other Model type throws
            // ClassCastException.
            view.onProfileEditLoaded((ProfileData) model);
        } else {
            view.onProfileEditDataLoaded((ProfileData) model);
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        // Every model is forwarded here, not only a BadRequestModel as in the other profile
        // presenters.
        view.onProfileEdited(model);
    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onError(Exception exception) {
        view.showError(this, exception);
    }

    @Override
    public Loader<TaskResponse<Model>> onCreateLoader(int id, Bundle args) {
        // Ignores id and args and returns the injected loader.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }
}

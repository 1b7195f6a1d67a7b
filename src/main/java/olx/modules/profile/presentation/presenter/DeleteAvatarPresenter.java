/*
 * Contract for deleting the avatar. The implementation here needs a LoaderManager and a view
 * before execute, because the request runs on a loader and reports to that view.
 */
package olx.modules.profile.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.presentation.view.DeleteAvatarView;
import olx.presentation.Presenter;

/**
 * Deletes the user's avatar.
 */
public interface DeleteAvatarPresenter extends Presenter<DeleteAvatarView> {

    void setLoaderManager(LoaderManager loaderManager);

    void setView(DeleteAvatarView view);

    void execute(DeleteAvatarRequestModel request);
}

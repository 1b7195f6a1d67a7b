/*
 * Contract for the avatar upload. The implementation here needs a LoaderManager and a view before
 * execute, because the request runs on a loader and reports to that view.
 */
package olx.modules.profile.presentation.presenter;

import android.support.v4.app.LoaderManager;

import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.presentation.view.UpdateAvatarView;
import olx.presentation.Presenter;

/**
 * Uploads a new avatar image.
 */
public interface UpdateAvatarPresenter extends Presenter<UpdateAvatarView> {

    void setLoaderManager(LoaderManager loaderManager);

    void setView(UpdateAvatarView view);

    void execute(UpdateAvatarRequestModel request);
}

/*
 * Presenter contract for removing a favorite, reporting to a RemoveFavoriteView.
 */
package olx.modules.favorites.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.favorites.presentation.view.RemoveFavoriteView;
import olx.presentation.LoadablePresenter;

/**
 * Removes one ad from the signed-in user's favorites and tells the view the outcome.
 */
public interface DeleteFavoritePresenter<T extends RequestModel> extends LoadablePresenter<RemoveFavoriteView> {
    /**
     * Starts removing the ad that the request names.
     */
    void deleteFavorite(T request);
}

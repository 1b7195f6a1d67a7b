/*
 * Presenter contract for adding a favorite, reporting to an AddFavoriteView.
 */
package olx.modules.favorites.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.favorites.presentation.view.AddFavoriteView;
import olx.presentation.LoadablePresenter;

/**
 * Adds one ad to the signed-in user's favorites and tells the view the outcome.
 */
public interface AddFavoritePresenter<T extends RequestModel> extends LoadablePresenter<AddFavoriteView> {
    /**
     * Starts adding the ad that the request names.
     */
    void addFavorite(T request);
}

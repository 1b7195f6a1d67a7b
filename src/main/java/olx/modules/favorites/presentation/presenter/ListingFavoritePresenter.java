package olx.modules.favorites.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.favorites.presentation.view.ListingFavoriteView;
import olx.presentation.LoadablePresenter;

/**
 * Loads pages of the signed-in user's favorite ads.
 */
public interface ListingFavoritePresenter<T extends RequestModel> extends LoadablePresenter<ListingFavoriteView> {
    /** Loads the page that the request names. */
    void execute(T request);

    /** Loads the last request again. */
    void reload();
}

package olx.modules.favorites.presentation.view;

import olx.modules.favorites.data.model.response.listing.AdList;
import olx.presentation.LoadDataView;

/**
 * Callbacks for the favorites listing, on top of LoadDataView: the list itself, an empty state, or
 * an error text.
 */
public interface ListingFavoriteView extends LoadDataView {
    /**
     * Show List of Ad Favorite retrieved
     *
     * @param adFavoriteList The ad List Model to be shown.
     */
    void showFavorites(AdList adFavoriteList);

    /**
     * Method show empty favorite data
     */
    void showEmpty();

    /**
     * Show an error message
     *
     * @param errorMessage A string representing an error.
     */
    void showError(String errorMessage);
}

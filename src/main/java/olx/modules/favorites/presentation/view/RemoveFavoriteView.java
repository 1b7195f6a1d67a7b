package olx.modules.favorites.presentation.view;

import olx.data.responses.Model;
import olx.presentation.LoadDataView;

/**
 * Receives the outcome of a remove-favorite request, either its response model or an error text.
 */
public interface RemoveFavoriteView extends LoadDataView{

    /**
     * Show Success message when item removed from favorite
     */
    void showRemoveSuccess(Model removeFavoriteResponseModel);

    /**
     * Show error message when remove item from favorite failed
     */
    void showRemoveError(String errorMessage);
}

/*
 * View contract for reporting a favorite-add result or an error text.
 */
package olx.modules.favorites.presentation.view;

import olx.data.responses.Model;
import olx.presentation.LoadDataView;

public interface AddFavoriteView extends LoadDataView {
    void showFavoriteAdded(Model model);

    void showAddFavoriteError(String text);
}

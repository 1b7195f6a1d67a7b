/*
 * Screen contract for an interests screen: it shows loaded interests or an empty state, toggles a
 * save button and its progress indicator, and is told once interests are saved.
 */
package olx.modules.category.presentation.view;

import olx.modules.category.data.models.response.InterestsModel;
import olx.presentation.LoadDataView;

public interface InterestsView extends LoadDataView {

    void showInterests(InterestsModel interestsModel);

    void showEmptyState();

    void hideEmptyState();

    void showSaveButton();

    void hideSaveButton();

    void showSaveProgress();

    void hideSaveProgress();

    void onInterestsSaved();
}

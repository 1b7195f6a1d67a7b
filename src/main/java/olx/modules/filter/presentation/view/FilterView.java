/*
 * Commands that the filter presenter gives the screen. Every method returns void, so the presenter
 * pushes changes and reads no state back through this interface.
 */
package olx.modules.filter.presentation.view;

import olx.presentation.View;

/**
 * The filter screen as its presenter drives it: the category path, the category's parameters, and
 * whether a usable location is chosen.
 */
public interface FilterView extends View {
    void clearCategoryStack();

    void loadPage(int categoryId);

    void refreshCategoryPath();

    void restoreCategoryPath();

    void updateCategoryParamsLayout();

    void restoreState();

    void onBackPressed();

    void requestLocationPermission();

    void showGpsFixed();

    void showGpsNotFixed();

    void showCurrentLocationName();
}

/*
 * Turns the filter request model into calls on FilterView: category page loading, category path
 * refresh, parameter layout updates and GPS status display. Every method except setRequestModel
 * dereferences view, so attachView must come first. updateViewState reads whatever request model
 * was set last.
 */
package olx.modules.filter.presentation.presenter;

import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import olx.modules.filter.presentation.view.FilterView;

public class FilterPresenterImpl implements FilterPresenter<FilterRequestModel, SuggestionModel> {
    private FilterView view;
    private FilterRequestModel requestModel;

    @Override
    public void attachView(FilterView view) {
        this.view = view;
    }

    @Override
    public void onSuggestionSelected(SuggestionModel selectedItem) {
        // Suggestions with categoryId 0 are ignored; otherwise the category stack is cleared
        // before the page for that id loads, so the new page starts on a fresh stack.
        if (selectedItem.categoryId != 0) {
            view.clearCategoryStack();
            view.loadPage(selectedItem.categoryId);
        }
    }

    @Override
    public void start() {
        view.refreshCategoryPath();
        view.restoreCategoryPath();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setRequestModel(FilterRequestModel requestModel) {
        this.requestModel = requestModel;
    }

    @Override
    public void resetFilter() {
        view.refreshCategoryPath();
        view.restoreCategoryPath();
        view.updateCategoryParamsLayout();
    }

    @Override
    public void clearFilter() {
        view.refreshCategoryPath();
        view.updateCategoryParamsLayout();
        // Unlike resetFilter, this skips restoreCategoryPath and ends by handing back navigation
        // to the view.
        view.onBackPressed();
    }

    @Override
    public void updateViewState() {
        // Loads the selected category page only when an id is set and isCategoryTreeRestored is
        // false, so no page load happens once the tree counts as restored.
        if (requestModel != null && requestModel.selectedCategoryId != 0 && !requestModel.isCategoryTreeRestored)
            view.loadPage(requestModel.selectedCategoryId);

        if (requestModel != null) {
            view.restoreState();
            view.updateCategoryParamsLayout();
        }


        //no usable location selected
        if (requestModel == null || requestModel.locationSelectorType == 0 && (requestModel.place == null || requestModel.place.coordinates == null)) {
            view.showGpsNotFixed();
            view.requestLocationPermission();
        }
        else if (requestModel.locationSelectorType == 1 && requestModel.regionId == 0 && requestModel.cityId == 0) {
            view.showGpsNotFixed();
            view.requestLocationPermission();
        } else if (requestModel != null && requestModel.place != null
                && requestModel.locationSelectorType == 0 && requestModel.place.coordinates.latitude == 0.0 && requestModel.place.coordinates.longitude == 0.0
                && (requestModel.place.name == null || requestModel.place.name.length() == 0)) {
            view.showGpsNotFixed();
            view.requestLocationPermission();
        } else {
            // Reached for type 0 with non-zero coordinates, for type 1 with a region or city, and
            // for any other type. Example: type 0, coordinates (52.2, 21.0) and an empty name
            // shows the current location name and then the fixed state; a named place goes
            // straight to showGpsFixed.
            if (requestModel.locationSelectorType == 0 && (requestModel.place.name == null || requestModel.place.name.length() == 0)) {
                view.showCurrentLocationName();
            }
            view.showGpsFixed();
        }
    }
}

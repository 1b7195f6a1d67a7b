/*
 * Callbacks that the posting form implements so its presenter can drive it: location and GPS
 * state, the category path, params, the recommended price, and loading an ad into a request of
 * type T for editing. Errors reach it through onPresenterError, together with the presenter that
 * failed.
 */
package olx.modules.posting.presentation.view;

import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

/**
 * The posting form as AdDetailsPresenter drives it: T is the ad request that an ad is loaded into.
 */
public interface AdDetailsView<T> extends LoadDataView {
    void onPresenterError(BasePresenterImpl presenter, RetrofitError error);

    void onSubCategorySelected(int categoryId);

    void restoreFields();

    void refreshParamLayouts();

    void showPhoneContainer();

    void requestAdDetails();

    void requestLocationPermission();

    void showCurrentLocation();

    void showGpsNotFixed();

    void showGpsFixed();

    void toggleExtraParams();

    void showRecommendedPriceRange();

    void updatePriceAndSalary();

    void collapseCategoryPath();

    void updateCategoryPath();

    void setRecommendedPrice(int categoryId);

    void onEditAdLoaded(T requestModel);

    void onConditionChanged(String condition);

    void onEmpty();
}

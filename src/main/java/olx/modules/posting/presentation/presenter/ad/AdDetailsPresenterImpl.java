/*
 * Drives the ad posting or editing screen from a PostingRequestModel. The caller attaches the
 * view, passes the LoaderManager through initLoader and sets the request before populateView or
 * loadAdDetails, because both read those fields directly. loadAdDetails runs the injected
 * AdDetailsLoader under loader id 4005. Its result arrives in onSuccess, and onAdLoaded maps it
 * back into a request model and pushes it to the view. The recommendation callbacks keep the
 * category path, the params and the price hints in step with the current selection.
 */
package olx.modules.posting.presentation.presenter.ad;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.data.responses.mappers.DataToRequestMapper;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.category.data.models.request.ParamCodeTypeRequestModel;
import olx.modules.category.data.models.request.ParamKeyValueRequestModel;
import olx.modules.posting.data.model.request.PostingRequestModel;
import olx.modules.posting.data.model.request.RecommendationRequestModel;
import olx.modules.posting.data.model.response.ad.AdModel;
import olx.modules.posting.data.model.response.recommendation.RecommendationModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.AdDetailsLoader;
import olx.modules.posting.presentation.view.AdDetailsView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class AdDetailsPresenterImpl extends BasePresenterImpl
        implements AdDetailsPresenter<PostingRequestModel, RecommendationRequestModel, RecommendationModel> {
    /**
     * onCreateLoader returns this one instance for every call, so the request set on it in
     * loadAdDetails is the request that runs.
     */
    private final AdDetailsLoader loader;
    private final DataToRequestMapper requestMapper;
    private final PostingConfig config;
    private AdDetailsView view;
    /**
     * Set by initLoader; loadData, loadAdDetails, hideProgress and onLoaderReset all dereference
     * it, so initLoader has to run first.
     */
    private LoaderManager loaderManager;
    private PostingRequestModel adRequest;
    private boolean keepParams;

    public AdDetailsPresenterImpl(@NonNull PostingConfig config,
                                  @NonNull AdDetailsLoader loader,
                                  @NonNull DataToRequestMapper requestMapper) {
        this.config = config;
        this.loader = loader;
        this.requestMapper = requestMapper;
    }

    @Override
    public void attachView(@NonNull AdDetailsView view) {
        this.view = view;
    }

    public void setAdRequest(@NonNull PostingRequestModel adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public void setKeepParams(boolean keepParams) {
        this.keepParams = keepParams;
    }

    @Override
    public void populateView() {
        // The view is told about a preselected category only when the category tree has not
        // already been restored.
        if (adRequest.selectedCategoryId != 0 && !adRequest.isCategoryTreeRestored) {
            view.onSubCategorySelected(adRequest.selectedCategoryId);
        }
        if (adRequest != null) {
            view.restoreFields();
            view.refreshParamLayouts();
            if (config.useLocation && adRequest.selectedCategoryId != 0) {
                view.showPhoneContainer();
            }
            // The view is asked to fetch details only while isDetailLoaded is false.
            if (!adRequest.isDetailLoaded) {
                view.requestAdDetails();
            }
        }
        // A new ad with no id, no slug, both coordinates at 0 and no place name has no location
        // yet, so the view asks for permission and shows the current location. If any one of these
        // is set, the location counts as known.
        if (adRequest.adId == 0 && (adRequest.slug == null || adRequest.slug.length() < 1) &&
                adRequest.place.coordinates.latitude == 0 && adRequest.place.coordinates.longitude == 0 &&
                (adRequest.place.name == null || adRequest.place.name.length() == 0)) {
            view.requestLocationPermission();
            view.showCurrentLocation();
        } else {
            if (adRequest.place.name == null || adRequest.place.name.length() == 0) {
                view.showGpsNotFixed();
            }
            view.showGpsFixed();
        }
        view.toggleExtraParams();
    }

    @Override
    public void onModelLoaded(Loader loader, Model data) {
    }

    /**
     * Every loader result is cast to AdModel, so a different model type throws ClassCastException.
     */
    @Override
    public void onSuccess(Loader loader, Model model) {
        onAdLoaded(loader, (AdModel) model);
    }

    @Override
    public void onRecommendationsLoaded(RecommendationModel recommendation) {
        // With no category chosen, the recommended category is adopted. Otherwise the price range
        // appears only when both bounds are non-zero, so a priceFrom of 100 with a priceTo of 0
        // shows nothing.
        if (adRequest.selectedCategoryId == 0) {
            view.onSubCategorySelected(recommendation.categoryId);
        } else {
            if (recommendation.priceFrom != 0 && recommendation.priceTo != 0) {
                view.showRecommendedPriceRange();
            }
        }
    }

    @Override
    public void onRecommendationRequestStarted(RecommendationRequestModel recommendationRequest) {
        view.updatePriceAndSalary();
        // The start of a request collapses the category path, while the finished callback updates
        // it.
        view.collapseCategoryPath();
        view.refreshParamLayouts();
        if (config.useLocation) {
            view.showPhoneContainer();
        }
        // If the user's category differs from the one the recommendation was requested for, the
        // price hint is set for the current category.
        if (adRequest.selectedCategoryId != recommendationRequest.categoryId) {
            view.setRecommendedPrice(adRequest.selectedCategoryId);
        }
    }

    @Override
    public void onRecommendationRequestFinished(RecommendationRequestModel recommendationRequest) {
        view.updatePriceAndSalary();
        view.refreshParamLayouts();
        if (config.useLocation) {
            view.showPhoneContainer();
        }
        view.updateCategoryPath();
        // This uses the same category check as the start callback, so the price hint follows the
        // user's selection and not the requested category.
        if (adRequest.selectedCategoryId != recommendationRequest.categoryId) {
            view.setRecommendedPrice(adRequest.selectedCategoryId);
        }
    }

    @Override
    public void loadData() {
        // Only reconnects to a loader that already exists; initLoader then reuses that loader
        // instead of creating a new one.
        if (loaderManager.getLoader(4005) != null) {
            view.showLoading(this);
            loaderManager.initLoader(4005, null, this);
        }
    }

    @Override
    public void loadAdDetails() {

        // A load that is already running under id 4005 is left alone, so repeated calls do not
        // restart it.
        if (loaderManager.getLoader(4005) != null &&
                loaderManager.getLoader(4005).isStarted()) {
            return;
        }
        // Details are fetched only for an existing ad, identified by a positive id or a non-empty
        // slug; a new ad loads nothing.
        if (adRequest.adId >= 1 ||
                (adRequest.slug != null && adRequest.slug.length() >= 1)) {
            view.showLoading(this);
            // The request has to be set on the loader before restartLoader, because onCreateLoader
            // hands back this same instance.
            loader.setRequest(adRequest);
            loaderManager.restartLoader(4005, null, this);
        }
    }

    @Override
    public void hideProgress() {
        // An IllegalStateException from destroyLoader is ignored, so the loading indicator is
        // still hidden.
        try {
            loaderManager.destroyLoader(4005);
        } catch (IllegalStateException e) {

        }
        view.hideLoading(this);
    }

    /**
     * Maps the loaded ad back into a request model so the form can be filled from it; a null
     * result tells the view that the ad is empty.
     */
    public void onAdLoaded(Loader<TaskResponse<AdModel>> loader, AdModel data) {
        if (data != null) {
            PostingRequestModel postingRequestModel = requestMapper.map(data).cast(PostingRequestModel.class);

            if (!keepParams) {
                // Without keepParams the ad serves as a template: drop its id and its images.
                postingRequestModel.adId = 0;
                postingRequestModel.imageToUploads.clear();
            }

            view.onEditAdLoaded(postingRequestModel);

            // The lookup matches only a param that was mapped with code condition, type select and
            // data type enum, and its key is passed to the view.
            if (postingRequestModel.categoryParamKeyValueListModel != null &&
                    postingRequestModel.categoryParamKeyValueListModel.params != null) {
                final ParamCodeTypeRequestModel key = new ParamCodeTypeRequestModel(
                        "condition", "select", "enum");
                ParamKeyValueRequestModel condition =
                        postingRequestModel.categoryParamKeyValueListModel.params.get(key);
                if (condition != null) {
                    view.onConditionChanged(condition.key);
                }
            }

            // As in populateView, the loaded category is pushed to the view only when its tree was
            // not restored, and then the fields are restored from the new data.
            if (postingRequestModel.selectedCategoryId != 0 && !postingRequestModel.isCategoryTreeRestored) {
                view.onSubCategorySelected(postingRequestModel.selectedCategoryId);
            }
            view.restoreFields();
        } else {
            view.onEmpty();
        }
    }

    @Override
    public void onHttpError(RetrofitError error) {
        // A 401 status goes to onPresenterError for separate handling; other statuses and a null
        // error go to showHttpError.
        if (error != null && error.getResponse().getStatus() == 401) {
            view.onPresenterError(this, error);
        } else {
            view.showHttpError(this, error);
        }
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showError(this, error);
    }

    @Override
    public void onError(Exception error) {
        view.showError(this, error);
    }

    @Override
    public Loader<TaskResponse<AdModel>> onCreateLoader(int id, Bundle args) {
        // Ignores id and args and always returns the injected loader.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(4005);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        // This has to run before any method that uses loaderManager.
        this.loaderManager = loaderManager;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}

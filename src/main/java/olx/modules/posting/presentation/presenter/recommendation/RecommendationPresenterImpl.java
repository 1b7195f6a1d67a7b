/*
 * Fetches posting recommendations through loader id 4007. The request model travels in a Bundle to
 * onCreateLoader, which builds a fresh RecommendationLoader from the provider for each run.
 * Results arrive through onSuccess, get their price range formatted as currency for the injected
 * locale, and are shown on the attached RecommendationView. initLoader and attachView must be
 * called first, since the loader manager and the view are used without null checks.
 */
package olx.modules.posting.presentation.presenter.recommendation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.posting.data.model.request.RecommendationRequestModel;
import olx.modules.posting.data.model.response.recommendation.RecommendationModel;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.RecommendationLoader;
import olx.modules.posting.presentation.view.RecommendationView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class RecommendationPresenterImpl extends BasePresenterImpl implements RecommendationPresenter<RecommendationRequestModel> {

  private RecommendationView view;
  private final Provider<RecommendationLoader> loaderProvider;
  private LoaderManager loaderManager;
  /**
   * Reused for every request; the parcelable under "requestModel" is overwritten on each call.
   */
  private Bundle loaderArgs = new Bundle();
  private final PostingConfig postingConfig;
  private final Locale locale;

  public RecommendationPresenterImpl(@NonNull Provider<RecommendationLoader> loaderProvider,
      PostingConfig postingConfig, Locale locale) {
    this.loaderProvider = loaderProvider;
    this.postingConfig = postingConfig;
    this.locale = locale;
  }

  @Override public void loadRecommendations(@NonNull RecommendationRequestModel recommendationRequestModel) {
    // Ignores new requests while a 4007 loader is started.
    if (loaderManager.getLoader(4007) == null || !loaderManager.getLoader(4007).isStarted()) {
      view.showLoading(this);
      // A zero coordinate is treated as unset and replaced with the configured default. The
      // replacement is written into the caller's model itself.
      if (recommendationRequestModel.latitude == 0)
        recommendationRequestModel.latitude = postingConfig.latitude;
      if (recommendationRequestModel.longitude == 0)
        recommendationRequestModel.longitude = postingConfig.longitude;
      loaderArgs.putParcelable("requestModel", recommendationRequestModel);
      // restartLoader discards any previous 4007 loader, so the new args reach onCreateLoader.
      loaderManager.restartLoader(4007, loaderArgs, this);
    }
  }

  @Override public void onModelLoaded(Loader loader, Model model) {

  }

  @Override public void onSuccess(Loader loader, Model model) {
    onRecommendationLoaded(loader, (RecommendationModel) model);
  }

  @Override public void hideProgress() {
    try {
      loaderManager.destroyLoader(4007);
    } catch (IllegalStateException ignored) {
      // no-op
    }
    view.hideLoading(this);
  }

  @Override public void onHttpError(RetrofitError error) {
    view.showNetworkError(this, error);
  }

  @Override public void onNetworkError(RetrofitError error) {
    view.showHttpError(this, error);
  }

  @Override public void onError(Exception e) {
    view.showError(this, e);
  }

  @Override public Loader<TaskResponse<RecommendationModel>> onCreateLoader(int id, Bundle args) {
    // Each call gets a new loader instance from the provider, so the request carried in args must
    // be set on it here.
    RecommendationLoader loader = loaderProvider.get();
    loader.setRequest((RecommendationRequestModel) args.getParcelable("requestModel"));
    return loader;
  }

  @Override public void onLoaderReset(Loader loader) {
    loaderManager.destroyLoader(4007);
  }

  @Override public void initLoader(LoaderManager manager) {
    this.loaderManager = manager;
  }

  @Override public void loadData() {
    // Reattaches only to an existing loader and never starts a request without a model.
    if (loaderManager.getLoader(4007) != null) {
      loaderManager.initLoader(4007, null, this);
    }
  }

  public void onRecommendationLoaded(Loader<TaskResponse<RecommendationModel>> imageModelLoader, RecommendationModel recommendationModel) {
    if (recommendationModel != null) {
      // Both ends of the price range are formatted with the currency rules of the injected locale
      // before the view sees them.
      NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
      recommendationModel.formattedPriceFrom = nf.format(recommendationModel.priceFrom);
      recommendationModel.formattedPriceTo = nf.format(recommendationModel.priceTo);
      // When a category is returned show the recommendation
      if (recommendationModel.categoryId != 0) {
        view.showRecommendation(recommendationModel);
      } else {
        // Otherwise show the recommendation details
        view.showRecommendationDetails(recommendationModel);
      }
    } else {
      // A null model from the loader shows the empty state.
      view.showEmptyRecommendations();
    }
  }

  @Override public void start() {

  }

  @Override public void stop() {

  }

  @Override public void destroy() {

  }

  @Override public void attachView(@NonNull RecommendationView recommendationView) {
    this.view = recommendationView;
  }
}

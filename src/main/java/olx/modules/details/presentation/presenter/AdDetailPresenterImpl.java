/*
 * Drives the ad detail screen through the support LoaderManager. loadAd stores the request on the
 * single injected AdDetailsLoader and restarts it under one fixed id, and the loader callbacks
 * pass results and errors on to the attached view. initLoader and attachView must both be called
 * before loadAd or loadData, because those methods use the manager and the view without null
 * checks.
 */
package olx.modules.details.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.details.data.model.request.AdDetailsRequestModel;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.domain.interactor.AdDetailsLoader;
import olx.modules.details.presentation.view.AdDetailView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class AdDetailPresenterImpl extends BasePresenterImpl implements AdDetailPresenter<AdDetailsRequestModel> {

  private static final int ID_AD_DETAILS_LOADER = 1000;

  private final AdDetailsLoader loader;
  private LoaderManager loaderManager;
  private AdDetailView view;

  public AdDetailPresenterImpl(AdDetailsLoader loader) {
    this.loader = loader;
  }

  /**
   * Set the AdDetailsRequestModel as a request parameter of the ad details loader. If the loader is
   * not started we show the loading view and restart the loader.
   *
   * @param requestModel Object containing the ad parameters to be passed to the request.
   */
  @Override public void loadAd(AdDetailsRequestModel requestModel) {
    // While a loader with this id is running, the request is skipped, so a repeated call does not
    // start a second load. A missing or stopped loader gets the new request.
    if (loaderManager.getLoader(ID_AD_DETAILS_LOADER) == null || !loaderManager.getLoader(ID_AD_DETAILS_LOADER).isStarted()) {
      view.showLoading(this);
      loader.setRequestModel(requestModel);
      loaderManager.restartLoader(ID_AD_DETAILS_LOADER, null, this);
    }
  }

  @Override public void hideProgress() {
    try {
      // If destroyLoader throws IllegalStateException, it is swallowed so the loading view is
      // still hidden.
      loaderManager.destroyLoader(ID_AD_DETAILS_LOADER);
    } catch (IllegalStateException stateException) {
      // ignored
    }
    view.hideLoading(this);
  }

  @Override public void onSuccess(Loader loader, Model model) {
    // The cast assumes the loader produced an AdModel; any other Model type throws
    // ClassCastException here.
    onAdLoaded(loader, (AdModel) model);
  }

  public void onAdLoaded(Loader<TaskResponse<AdModel>> loader, AdModel taskResponse) {
    view.showAdDetails(taskResponse);

  }

  @Override public void initLoader(LoaderManager loaderManager) {
    this.loaderManager = loaderManager;
  }


  @Override public void onHttpError(RetrofitError e) {
    view.showNetworkError(this, e);
  }

  @Override public void onNetworkError(RetrofitError e) {
    view.showHttpError(this, e);
  }

  @Override public void onError(Exception e) {
    view.showError(this, e);
  }

  @Override public void onModelLoaded(Loader loader, Model taskResponse) {
    view.showAd(taskResponse);
  }

  @Override public void loadData() {
    // Only reattaches to a loader the manager already holds; with no existing loader nothing loads
    // until loadAd runs.
    if (loaderManager.getLoader(ID_AD_DETAILS_LOADER) != null) {
      loaderManager.initLoader(ID_AD_DETAILS_LOADER, null, this);
    }
  }

  @Override public Loader<TaskResponse<AdModel>> onCreateLoader(int id, Bundle args) {
    // Returns the same injected loader for every id, so its request model must be set before the
    // manager starts it.
    return loader;
  }

  @Override public void onLoaderReset(Loader loader) {
    loaderManager.destroyLoader(ID_AD_DETAILS_LOADER);
  }

  public void attachView(AdDetailView view) {
    this.view = view;
  }

  @Override public void start() {

  }

  @Override public void destroy() {

  }

  @Override public void stop() {

  }

}

/*
 * Handles I2 token sign-in results through loader id 3, using the injected
 * UserAuthenticationLoader for any loader id. loadData reattaches this presenter to loader 3 only
 * when that loader already exists. No method here fills the request or starts loader 3. Results go
 * to the attached view: a success passes the loader to showLoader, a BadRequestModel's error
 * message goes to showMessage, and exceptions go to the view's error methods.
 */
package olx.modules.userauth.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.userauth.data.model.request.I2TokenAuthenticationRequestModel;
import olx.modules.userauth.data.model.response.AuthModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class DefaultI2TokenAuthenticationPresenterImpl extends BasePresenterImpl
    implements I2TokenAuthenticationPresenter {

  protected UserAuthenticationView view;
  protected final LoaderManager loaderManager;
  protected final UserAuthenticationLoader<I2TokenAuthenticationRequestModel> loader;

  public DefaultI2TokenAuthenticationPresenterImpl(
      LoaderManager loaderManager,
      UserAuthenticationLoader<I2TokenAuthenticationRequestModel> loader) {
    this.loaderManager = loaderManager;
    this.loader = loader;
  }

  @Override
  public void loadData() {
    // 3 is the loader id of the I2 token authentication
    if ((loaderManager.getLoader(3) != null)) {
      // Reattaching an existing loader 3 lets an earlier request's results reach this presenter
      // again; with no loader, nothing starts.
      this.loaderManager.initLoader(3, null,
          DefaultI2TokenAuthenticationPresenterImpl.this);
    }
  }

  public void deliverAuthResult(Loader<TaskResponse<AuthModel>> loader, AuthModel model) {
    // Only the loader reaches the view; the AuthModel argument is not read.
    view.showLoader(loader);
  }

  @Override
  public Loader<TaskResponse<AuthModel>> onCreateLoader(int id, Bundle args) {
    return loader;
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Destroying loader 3 on reset means a later loadData finds nothing to reattach.
    loaderManager.destroyLoader(3);
  }

  @Override
  public void onModelLoaded(Loader loader, Model model) {
    // Any non-success model is read as a BadRequestModel, and only its error message is shown.
    view.showMessage(((BadRequestModel) model).error.message);
  }

  @Override
  public void onSuccess(Loader loader, Model model) {
    deliverAuthResult(loader, (AuthModel) model);
  }

  @Override
  public void onNetworkError(RetrofitError e) {
    view.showHttpError(this, e);
  }

  @Override
  public void onHttpError(RetrofitError e) {
    view.showNetworkError(this, e);
  }

  @Override
  public void onError(Exception e) {
    view.showError(this, e);
  }

  @Override
  public void attachView(UserAuthenticationView view) {
    this.view = view;
  }

  @Override
  public void initLoader(LoaderManager loaderManager) {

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

  @Override
  public void hideProgress() {
    try {
      // A failing destroy is swallowed so hideLoading is still called on the view.
      loaderManager.destroyLoader(3);
    } catch (IllegalStateException e) {

    }
    view.hideLoading(this);
  }
}

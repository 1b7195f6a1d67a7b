/*
 * Drives email-and-password sign-in through a support LoaderManager under loader id 1.
 * loginWithEmail writes the credentials into the injected loader's request and restarts loader 1.
 * The LoaderManager then calls onCreateLoader, which returns that same injected loader for any id.
 * Results come back through onSuccess, onModelLoaded or the error callbacks, which forward to the
 * attached view, so attachView must be called before any login or callback.
 */
package olx.modules.userauth.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.userauth.data.model.request.EmailAuthenticationRequestModel;
import olx.modules.userauth.data.model.response.AuthModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class DefaultEmailAuthenticationPresenterImpl extends BasePresenterImpl
    implements EmailAuthenticationPresenter {

  protected UserAuthenticationView view;
  protected final LoaderManager loaderManager;
  protected final UserAuthenticationLoader<EmailAuthenticationRequestModel> loader;

  public DefaultEmailAuthenticationPresenterImpl(
      LoaderManager loaderManager,
      UserAuthenticationLoader<EmailAuthenticationRequestModel> loader) {
    this.loaderManager = loaderManager;
    this.loader = loader;
  }

  @Override
  public void loadData() {
    // 1 is the loader id of the email authentication
    if (((Loader) loaderManager.getLoader(1)) != null) {
      // Only an existing loader 1 is reattached, so results of an earlier request reach this
      // presenter again; with no loader, nothing starts here.
      this.loaderManager.initLoader(
          1, null, DefaultEmailAuthenticationPresenterImpl.this);
    }
  }

  @Override
  public void loginWithEmail(String email, String password) {
    Loader loader = loaderManager.getLoader(1);

    // A login is ignored while loader 1 exists and is started, so a second tap during a request
    // starts no second one.
    if (loader == null || !loaderManager.getLoader(1)
        .isStarted()) {
      view.showLoading(this);

      // The credentials are set before the restart because restartLoader is served this same
      // loader instance, which carries the request just filled in.
      this.loader.getRequest().setUsername(email);
      this.loader.getRequest().setPassword(password);

      loaderManager.restartLoader(
          1, null, DefaultEmailAuthenticationPresenterImpl.this);
    }
  }

  /**
   * Success passes only the loader to the view's showLoader; the AuthModel argument is not read.
   */
  public void deliverAuthResult(Loader<TaskResponse<AuthModel>> loader, AuthModel model) {
    view.showLoader(loader);
  }

  @Override
  public Loader<TaskResponse<AuthModel>> onCreateLoader(int id, Bundle args) {
    return loader;
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Destroying loader 1 on reset means a later loadData finds no loader and does not reattach.
    loaderManager.destroyLoader(1);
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
      // An IllegalStateException from destroyLoader is swallowed so the view's loading state is
      // still hidden below.
      loaderManager.destroyLoader(1);
    } catch (IllegalStateException e) {

    }
    view.hideLoading(this);
  }
}

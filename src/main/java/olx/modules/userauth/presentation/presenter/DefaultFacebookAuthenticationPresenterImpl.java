/*
 * Runs Facebook sign-in, then exchanges the Facebook access token with the backend through loader
 * id 2. authenticate opens the Facebook login with the email and public_profile permissions and
 * registers this object as the callback. The hosting activity must forward its results to
 * handleActivityResult, which feeds the CallbackManager. A successful Facebook login calls
 * startAuthentication, which stores the token in the loader's request and restarts loader 2.
 * Backend results then arrive through the loader callbacks and go to the attached view.
 */
package olx.modules.userauth.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.userauth.data.model.request.FacebookAuthenticationRequestModel;
import olx.modules.userauth.data.model.response.AuthModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class DefaultFacebookAuthenticationPresenterImpl extends BasePresenterImpl
    implements FacebookCallback<LoginResult>, FacebookAuthenticationPresenter {

  /**
   * Null until the first authenticate call and replaced on each one, which is why
   * handleActivityResult checks for null.
   */
  protected CallbackManager callbackManager;
  protected UserAuthenticationView view;
  protected final LoaderManager loaderManager;
  protected final UserAuthenticationLoader<FacebookAuthenticationRequestModel> loader;

  public DefaultFacebookAuthenticationPresenterImpl(
      LoaderManager loaderManager,
      UserAuthenticationLoader<FacebookAuthenticationRequestModel> loader) {
    this.loaderManager = loaderManager;
    this.loader = loader;
  }

  @Override
  public void loadData() {
    // 2 is the loader id of the Facebook authentication
    if (((Loader) loaderManager.getLoader(2)) != null) {
      // Only an existing loader 2 is reattached, so an earlier exchange's results reach this
      // presenter again; with no loader, nothing starts.
      this.loaderManager.initLoader(2, null,
          DefaultFacebookAuthenticationPresenterImpl.this);
    }
  }

  @Override
  public void authenticate(Activity activity) {
    List<String> permissionNeeds = Arrays.asList("email", "public_profile");

    // A fresh CallbackManager replaces any earlier one, so activity results reach only the
    // callback registered by the latest authenticate call.
    callbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance().logInWithReadPermissions(activity, permissionNeeds);
    LoginManager.getInstance().registerCallback(callbackManager, DefaultFacebookAuthenticationPresenterImpl.this);
  }

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    // Results that arrive before authenticate has ever run are dropped.
    if (callbackManager != null) {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onSuccess(LoginResult loginResult) {
    // This onSuccess takes the Facebook LoginResult; the two-argument onSuccess below receives the
    // backend model instead.
    String facebookToken = loginResult.getAccessToken().getToken();
    startAuthentication(facebookToken);
  }

  public void deliverAuthResult(Loader<TaskResponse<AuthModel>> loader, AuthModel model) {
    view.showLoader(loader);
  }

  @Override
  public Loader<TaskResponse<AuthModel>> onCreateLoader(int id, Bundle args) {
    return loader;
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Destroying loader 2 on reset means a later loadData finds nothing to reattach.
    loaderManager.destroyLoader(2);
  }

  @Override
  public void onModelLoaded(Loader loader, Model model) {
    // Any non-success backend model is read as a BadRequestModel, and only its error message is
    // shown.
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
  public void onCancel() {

  }

  @Override
  public void onError(FacebookException error) {
    // Facebook SDK errors are shown as plain messages, apart from the backend error callbacks
    // above.
    view.showMessage(error.getMessage());
  }

  public void startAuthentication(String facebookToken) {

    Loader loader = loaderManager.getLoader(2);
    // A new exchange is skipped while loader 2 exists and is started, so repeated Facebook
    // callbacks do not launch parallel requests.
    if (loader == null || !loaderManager.getLoader(2).isStarted()) {
      view.showProgress();

      // The token is set before the restart because loader 2 is served by this same injected
      // loader instance and its request.
      this.loader.getRequest().setAccessToken(facebookToken);

      loaderManager.restartLoader(
          2, null, DefaultFacebookAuthenticationPresenterImpl.this);
    }
  }

  @Override
  public void hideProgress() {
    try {
      // A failed destroy is ignored so the view's progress indicator is hidden regardless.
      loaderManager.destroyLoader(2);
    } catch (IllegalStateException e) {
    }
    view.hideProgress();
  }
}

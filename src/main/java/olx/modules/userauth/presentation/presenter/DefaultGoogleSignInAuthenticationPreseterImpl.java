/*
 * Runs Google Sign-In and passes the resulting ID token to the backend through loader id 34.
 * signIn builds a GoogleApiClient auto-managed by the given activity and launches the sign-in
 * intent. The activity must forward its result to handleActivityResult, which extracts the account
 * and calls handleSignInAccount; that method stores the ID token in the loader's request and
 * restarts loader 34. Backend results come back through the loader callbacks to the attached view,
 * and signOut releases and disconnects the client.
 */
package olx.modules.userauth.presentation.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.userauth.data.model.request.GoogleAuthenticationRequestModel;
import olx.modules.userauth.data.model.response.AuthModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class DefaultGoogleSignInAuthenticationPreseterImpl extends BasePresenterImpl
    implements GoogleSignInAuthenticationPresenter {

  //The object to access to methods from external environement and to communicate with loaders
  protected final LoaderManager loaderManager;
  protected final UserAuthenticationLoader<GoogleAuthenticationRequestModel> loader;

  //interface to handle activity and trigger some event on UI
  protected UserAuthenticationView view;

  /**
   * Set only by signIn; signOut passes it to stopAutoManage, and signIn uses it to launch the
   * sign-in intent.
   */
  protected FragmentActivity activity;

  /**
   * Null until the first signIn; each signIn replaces it with a new client.
   */
  protected GoogleApiClient apiClient;

  public DefaultGoogleSignInAuthenticationPreseterImpl(LoaderManager loaderManager,
      UserAuthenticationLoader<GoogleAuthenticationRequestModel> loader) {
    this.loaderManager = loaderManager;
    this.loader = loader;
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
  public void initLoader(LoaderManager loaderManager) {

  }

  /**
   * Reconnects to the Google sign-in loader (id 34) if it already exists
   */
  @Override public void loadData() {
    if ((loaderManager.getLoader(34) != null)) {
      this.loaderManager.initLoader(34, null,
          DefaultGoogleSignInAuthenticationPreseterImpl.this);
    }
  }

  /**
   * Stops the auto-management of the Google API client and disconnects it
   */
  @Override public void signOut() {
    // Does nothing when signIn was never called, since both fields are set only there.
    if (apiClient!=null){
      apiClient.stopAutoManage(activity);
      apiClient.disconnect();
    }
  }

  @Override
  public Loader<TaskResponse<AuthModel>> onCreateLoader(int id, Bundle args) {
    return loader;
  }

  @Override
  public void onModelLoaded(Loader loader, Model model) {
    // Any non-success model is read as a BadRequestModel, and only its error message is shown.
    view.showMessage(((BadRequestModel) model).error.message);
  }

  @Override
  public void attachView(UserAuthenticationView view) {
    this.view = view;
  }

  @Override
  public void onError(Exception e) {
    this.view.showError(this, e);
  }
  @Override
  public void onSuccess(Loader loader, Model model) {
    deliverAuthResult(loader, (AuthModel) model);
  }
  @Override
  public void onHttpError(RetrofitError e) {
    this.view.showNetworkError(this, e);
  }

  @Override
  public void onNetworkError(RetrofitError e) {
    this.view.showHttpError(this, e);
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Destroying loader 34 on reset means a later loadData finds nothing to reattach.
    loaderManager.destroyLoader(34);
  }

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    // The intent is parsed without checking requestCode, so any activity result forwarded here is
    // treated as a possible sign-in result.
    GoogleSignInResult res = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
    if (res!=null && res.getStatus()!=null){
      Log.d("GSignIn", "result code:" + res.getStatus().getStatusCode());
    }
    // Only a successful result starts the backend exchange; a failed one is only logged by its
    // status code above.
    if(res !=null && res.isSuccess()){
      GoogleSignInAccount acct = res.getSignInAccount();
      handleSignInAccount(acct);
      if (acct.getIdToken()!=null){
        Log.d("GSignIn", "SignInToken received");
      }
      Log.d("GSignIn", "SignInServerAuthCode received");
    }
  }

  @Override
  public void signIn(FragmentActivity activity, String googleClientId) {
    // An empty client id stops sign-in with a NullPointerException that asks for a subclass
    // supplying the id; a null id also throws, from isEmpty.
    if (googleClientId.isEmpty()) throw new NullPointerException(
        "Please Overide this class and add google client id at your overide class");

    // An earlier client is released from auto-management before it is replaced, since
    // auto-manage ties a client to an activity.
    if (apiClient!=null){
      apiClient.stopAutoManage(activity);
    }
    // Stored so signOut can later pass the same activity to stopAutoManage.
    this.activity = activity;

    // An ID token is requested for the given client id, and handleSignInAccount later sends it to
    // the backend as the access token.
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestScopes( new Scope("https://www.googleapis.com/auth/plus.login"), new Scope("profile"),
            new Scope("email") )
        .requestIdToken(googleClientId)
        .build();

    // Build a GoogleApiClient with access to the Google Sign-In API and the
    // options specified by gso.
    apiClient = new GoogleApiClient.Builder(activity)
        .enableAutoManage(activity, new GoogleApiClient.OnConnectionFailedListener() {
          @Override
          public void onConnectionFailed(@NonNull ConnectionResult result) {
            // Connection failures go to the view as the ConnectionResult's message, so attachView
            // must have run before signIn.
            view.showMessage(result.getErrorMessage());
          }
        })
        .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
        .build();

    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(apiClient);
    // The result returns to the activity's onActivityResult, which has to pass it on to
    // handleActivityResult.
    this.activity.startActivityForResult(signInIntent, 306);
  }

  //methode to handle auth from google sign in result, in termes to start loader with proper credential
  public void handleSignInAccount(GoogleSignInAccount account){
    Loader loader = loaderManager.getLoader(34);
    // While loader 34 exists and is started, a new sign-in result is ignored, so no second
    // exchange runs in parallel.
    if (loader == null || !loaderManager.getLoader(34).isStarted()) {
      view.showProgress();

      // The Google ID token goes into the request's access-token field before the restart, because
      // loader 34 is served by this same injected loader instance.
      this.loader.getRequest().setAccessToken(account.getIdToken());

      loaderManager.restartLoader(34, null,
          DefaultGoogleSignInAuthenticationPreseterImpl.this);
    }
  }

  @Override
  public void hideProgress() {
    try{
      // An IllegalStateException from destroyLoader is dropped so hideProgress still reaches the
      // view.
      loaderManager.destroyLoader(34);
    }catch (IllegalStateException e){}
    this.view.hideProgress();
  }

  public void deliverAuthResult(Loader<TaskResponse<AuthModel>> loader, AuthModel model) {
    // Only the loader reaches the view; the AuthModel is not read.
    view.showLoader(loader);
  }
}

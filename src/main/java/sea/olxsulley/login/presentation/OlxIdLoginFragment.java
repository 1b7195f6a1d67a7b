/*
 * Runs the login screen, where the user can skip, open the email login panel, or sign in with
 * Facebook or Google through presenters inherited from the base authentication fragment.
 * setupComponent injects the presenters and request models, initPresenters attaches this fragment
 * as their view, and onStart and onStop connect and disconnect the chat presenter. The showLoader
 * override shows nothing; it binds this device's Firebase push token to the account. If that bind
 * fails with "Device ID is not found", the fragment registers the push token once and retries the
 * bind once, using the deviceIdNotFound flag. A successful bind stores the user ID, saves the chat
 * account and tells the host activity to finish.
 */
package sea.olxsulley.login.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.responses.Model;
import olx.modules.entrance.data.model.request.EntranceRequestModel;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthDeviceTokenGenerator;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule;
import olx.modules.userauth.presentation.view.fragments.BaseUserAuthenticationFragment;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;
import olx.modules.xmpp.presentation.view.XmppConnectionView;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.login.OlxIdLoginComponent;
import sea.olxsulley.dependency.components.login.OlxIdLoginFragmentComponent;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.dependency.modules.userauth.OlxIdFacebookAuthenticationModule;
import sea.olxsulley.dependency.modules.userauth.OlxIdGoogleAuthenticationModule;
import sea.olxsulley.entrance.data.model.request.BindTokenRequestModel;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.data.model.response.BindTokenModel;
import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;
import sea.olxsulley.entrance.presentation.BindTokenView;
import sea.olxsulley.entrance.presentation.PostPushTokenView;
import sea.olxsulley.entrance.presentation.presenter.BindTokenPresenter;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import sea.olxsulley.login.presentation.presenter.OlxIdFacebookAuthenticationPresenter;
import sea.olxsulley.login.presentation.presenter.OlxIdGoogleAuthenticationPresenter;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdLoginFragment extends BaseUserAuthenticationFragment implements XmppConnectionView, BindTokenView, PostPushTokenView {

    @Inject @Named protected PostPushTokenPresenter postPushTokenPresenter;
    @Inject @Named protected BindTokenPresenter bindTokenPresenter;
    @Inject @Named protected XmppConnectionPresenter xmppConnectionPresenter;

    /**
     * Passed to the chat presenter's connect call on every onStart.
     */
    @Inject @Named protected Intent intent;
    @Inject protected EntranceRequestModel entranceRequestModel;
    @Inject protected PostPushTokenRequestModel postPushTokenRequestModel;
    @Inject protected BindTokenRequestModel bindTokenRequestModel;
    @Inject protected EventBus eventBus;
    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * Taken from the login component in setupComponent rather than injected, so it stays null
     * until that method has run.
     */
    protected OAuthManager oAuthManager;

    /**
     * Handed over in showService; onBindToken(BindTokenModel) checks it for null, so the check for
     * a previous user is skipped until the service has arrived.
     */
    private XmppConnectionService xmppConnectionService;

    private OlxIdLoginFragmentComponent fragmentComponent;

    /**
     * Stays null when the context does not implement the listener, because onAttach swallows the
     * failed cast.
     */
    private OlxIdLoginActivityListener mListener;
    private OlxIdLoginActivity activity;
    /**
     * Set in onCreateView and used as the anchor for every Snackbar, so the message and error
     * methods need the view to exist.
     */
    private View rootView;
    private MaterialDialog dialog;
    /**
     * Supplied by the host through setListener; the terms and privacy clicks do nothing while it
     * is null.
     */
    private Listener listener;
    /**
     * Set only when a Google sign-in is started with the expected presenter type, so onDestroy
     * signs out only after such a sign-in.
     */
    private OlxIdGoogleAuthenticationPresenter googlePresenter2;
    /**
     * Set in onBindToken(Model); while it is true, every successful push token post runs the bind
     * again.
     */
    private boolean deviceIdNotFound = false;

    /**
     * Takes no arguments; all dependencies arrive later through setupComponent.
     */
    public static OlxIdLoginFragment newInstance() {
        OlxIdLoginFragment fragment = new OlxIdLoginFragment();
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts without a check, so the fragment may only be attached to an OlxIdLoginActivity;
        // showLoginPanel uses this reference to swap fragments.
        activity = (OlxIdLoginActivity) getActivity();
        try {
            mListener = (OlxIdLoginActivityListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    protected void setupComponent() {
        // Builds a fragment component from the application's login component, with the email,
        // I2Token, Facebook and Google modules from the overridable factories plus both push-token
        // modules, then fills the @Inject fields; those fields stay null until this has run.
        OlxIdLoginComponent component = ((OlxIdApplication) getActivity().getApplication()).getComponent(OlxIdLoginComponent.class);
        fragmentComponent = component.createLoginFragmentComponent(new ActivityModule(getActivity()),
                createEmailModule(),
                createI2TokenModule(),
                createFacebookModule(),
                createGoogleModule(),
                new PostPushTokenModule(),
                new PostBindTokenModule());
        fragmentComponent.inject(this);
        oAuthManager = component.getOAuthManager();
    }

    @Override
    public void initPresenters() {
        // Lets the base class set up its own presenters first, then gives both token presenters a
        // loader from this fragment's loader manager and attaches this fragment as their view; the
        // chat presenter only gets the view.
        super.initPresenters();
        postPushTokenPresenter.initLoader(getLoaderManager());
        postPushTokenPresenter.attachView(this);
        bindTokenPresenter.initLoader(getLoaderManager());
        bindTokenPresenter.attachView(this);
        xmppConnectionPresenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        xmppConnectionPresenter.connect(intent);
    }

    @Override
    public void onStop() {
        // Disconnects before the base onStop, mirroring the connect in onStart, so the connection
        // lives only while the fragment is started.
        xmppConnectionPresenter.disconnect();
        super.onStop();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A user who is already logged in leaves at once by the skip path, which records a skipped
        // event and tells the host to continue.
        if (userManager.isLoggedIn()) {
            skipProcess();
        }
    }

    @Override
    public void showLoader(Loader loader) {
        // Both values stay as empty strings when no Firebase app is initialised, and the hashed ID
        // stays empty if hashing throws; the bind request is sent anyway.
        String deviceId= "";
        String deviceToken= "";
        if(!FirebaseApp.getApps(getActivity()).isEmpty()){
            deviceId = FirebaseInstanceId.getInstance().getId();
            deviceToken = FirebaseInstanceId.getInstance().getToken();
        }
        String hashedDeviceId = "";
        try {
            hashedDeviceId = OAuthDeviceTokenGenerator.generateDeviceToken(deviceId);
        } catch (Exception e) {

        }
        bindTokenRequestModel.device = hashedDeviceId;
        // The bind request always carries the fixed "gcm" user ID and the "android" device type,
        // whatever the signed-in account is.
        bindTokenRequestModel.userId = "gcm";
        bindTokenRequestModel.deviceType = "android";
        bindTokenRequestModel.pushToken = deviceToken;
        // The server's answer comes back through one of the two onBindToken overloads: an error
        // model takes the recovery path, a BindTokenModel completes the login.
        bindTokenPresenter.bindToken(bindTokenRequestModel);
    }


    @Override
    public void showMessage(String message) {
        // The raw message goes only to tracking; the user sees the generic login_failed text.
        eventBus.post(new TrackEvent(getContext(), "login", "trackerLoginFailed", 2, message));
        Snackbar.make(rootView, R.string.login_failed, Snackbar.LENGTH_LONG).show();
    }

    @OnClick
    protected void showLoginPanel() {
        // Swaps in the email login fragment through the host activity.
        activity.replaceFragmentDefault(OlxIdEmailLoginFragment.newInstance());
    }


    // Facebook Login.
    @Override
    protected FacebookAuthenticationModule createFacebookModule() {
        // Called from setupComponent; ties the Facebook module's loaders to this fragment's loader
        // manager.
        return new OlxIdFacebookAuthenticationModule(getLoaderManager());
    }
    // Google Login
    @Override
    protected GoogleSignInAuthenticationModule createGoogleModule() {
        // Called from setupComponent; ties the Google module's loaders to this fragment's loader
        // manager.
        return new OlxIdGoogleAuthenticationModule(getLoaderManager());
    }

    @Override
    @OnClick
    protected void loginWithFacebook() {
        // If the injected presenter is not the app's own Facebook subclass, the click does
        // nothing.
        if (facebookPresenter instanceof OlxIdFacebookAuthenticationPresenter) {
            ((OlxIdFacebookAuthenticationPresenter) facebookPresenter).authenticate(getActivity());
        }
    }

    @Override
    @OnClick
    protected void loginWithGoogle() {
        if (googlePresenter instanceof OlxIdGoogleAuthenticationPresenter) {
            googlePresenter2 = (OlxIdGoogleAuthenticationPresenter) googlePresenter;
            // Keeps the cast presenter so onDestroy can sign out, and passes the web client ID
            // from string resources to the sign-in.
            googlePresenter2.signIn(getActivity(), getResources().getString(R.string.google_signin_webclient));
        }
    }

    @OnClick
    public void skipProcess() {
        eventBus.post(new TrackEvent(getContext(), "login", "trackerLoginSkipped", 2));
        // Also reached from onActivityCreated for users who are already logged in.
        mListener.onRetryImage();
    }


    @Override
    public void showHttpError(BasePresenterImpl presenterImpl, RetrofitError error) {
        // The HTTP and network failures both show the Retrofit error message in a short Snackbar;
        // showError uses the exception's toString.
        Snackbar.make(rootView, error.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenterImpl, RetrofitError error) {
        Snackbar.make(rootView, error.getMessage(), Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void showError(BasePresenterImpl presenterImpl, Exception error) {
        Snackbar.make(rootView, error.toString(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onBindToken(Model model) {
        if (model instanceof BadRequestModel) {
            BadRequestModel badRequest = (BadRequestModel) model;
            // Only this exact server message, when no recovery is already under way, starts the
            // recovery path; any other bad request is shown to the user, and models that are not
            // BadRequestModel are ignored.
            if ("Device ID is not found".equals(badRequest.error.message) && !deviceIdNotFound){
                deviceIdNotFound = true;
                // Example: the first bind fails with this message and status 400, so the flag
                // becomes true and the token is posted; onPostPushToken sees the flag and binds
                // again; if that bind fails with the same message, the else branch clears the flag
                // and shows the error, so there is at most one retry.
                if (badRequest.error.status == 400) {

                    String deviceId = FirebaseInstanceId.getInstance().getId();


                    String hashedDeviceId = "";
                    try {
                        hashedDeviceId = OAuthDeviceTokenGenerator.generateDeviceToken(deviceId);
                    } catch (Exception e) {

                    }
                    // Hashes the Firebase instance ID the same way showLoader does, so the
                    // registered device and the retried bind name the same device.
                    postPushTokenRequestModel.device = hashedDeviceId;
                    postPushTokenRequestModel.deviceType = "android";
                    postPushTokenRequestModel.pushToken = FirebaseInstanceId.getInstance().getToken();
                    postPushTokenRequestModel.userId = "gcm";
                    postPushTokenPresenter.postToken(postPushTokenRequestModel);
                }
            }
            else {
                deviceIdNotFound = false;
                showMessage(badRequest.error.message);
            }


        }
    }

    @Override
    public void showProgress() {
        // Indeterminate progress dialog; hideProgress dismisses it, so hideProgress must not be
        // called before showProgress, because the dialog field is still null then.
        dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.progress)
                .content(R.string.please_wait)
                .progress(true, 0)
                .show();
    }

    @Override
    public void hideProgress() {
        dialog.dismiss();
    }

    @Override
    public void showLoading(BasePresenterImpl presenterImpl) {
    }

    @Override
    public void hideLoading(BasePresenterImpl presenterImpl) {
    }

    @Override
    public void onPostPushToken(PostPushTokenModel postPushTokenModel) {
        // Logs the device type the server sent back for the registration.
        Log.d("OlxIdLoginFragment", postPushTokenModel.getDeviceType());
        // The push token was registered after the server did not know the device; retry binding.
        if (deviceIdNotFound) {
            showLoader(null);
        }

    }

    @Override
    public void onBindToken(BindTokenModel bindTokenModel) {
        // Another user was connected before; drop that chat session.
        if (xmppConnectionService != null
                && xmppConnectionService.getConnection() != null
                && userManager.getUserId() != null
                && !userManager.getUserId().equals(bindTokenModel.userId)) {
            xmppConnectionPresenter.deleteAccount();
        }
        // Example: the stored user is "A", the bind returns "B" and a chat connection is open, so
        // the old account is deleted before "B" is saved; with no stored user, nothing is deleted.
        userManager.saveUserId(bindTokenModel.getUserId());

        // Uses the user ID just returned and the access token the user manager holds, so the user
        // ID must be saved first.
        xmppConnectionPresenter.saveAccount(bindTokenModel.getUserId(), userManager.getAccessToken());
        eventBus.post(new TrackEvent(getContext(), "login", "trackerLoginSuccess", 2));
        // Calls the listener without a null check, so the host must implement
        // OlxIdLoginActivityListener.
        mListener.finishWithSuccess();
    }

    @OnClick
    protected void tncClicked() {
        if (listener != null) {
            listener.onTermsClicked();
        }
    }

    @OnClick
    protected void privacyClicked() {
        if (listener != null) {
            listener.onPrivacyClicked();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // From Lollipop on, turns off the translucent status bar and paints it black.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.black));

        }
        this.rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Connects the click handlers on the six buttons of the inflated layout.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void showService(XmppConnectionService service) {
        // Kept only for the check in onBindToken(BindTokenModel).
        this.xmppConnectionService = service;
    }

    @Override
    public void showAccount(Account account) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because injection may not have run before the fragment is destroyed.
        if (xmppConnectionPresenter != null) {
            xmppConnectionPresenter.destroy();
        }
        if (googlePresenter2 != null) {
            googlePresenter2.signOut();
        }
    }


    /**
     * Implemented by the host to open the terms and privacy pages when their links are tapped.
     */
    public interface Listener {
        void onTermsClicked();
        void onPrivacyClicked();
    }
}

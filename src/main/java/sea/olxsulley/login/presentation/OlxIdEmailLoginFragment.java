/*
 * Runs the email-and-password login screen and, after a login, binds the device's Firebase push
 * token to the account. loginByEmail validates the two fields and passes them to the inherited
 * email presenter. When showLoader is called back, it sends the bind request. A successful bind
 * stores the user id, saves the chat account with the access token the user manager holds, posts a
 * success tracking event and asks the host to finish. A "Device ID is not found" reply triggers
 * one round of posting the push token and then binding again; any other bad-request reply, or a
 * repeat of that one, appears as a Snackbar with a Retry action. The chat presenter connects in
 * onStart and disconnects in onStop, and the service it delivers lets onBindToken see whether a
 * chat account already exists.
 */
package sea.olxsulley.login.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.firebase.iid.FirebaseInstanceId;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.responses.Model;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthDeviceTokenGenerator;
import olx.modules.openapi.data.oauth.net.OAuthManager;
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
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.entrance.data.model.request.BindTokenRequestModel;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.data.model.response.BindTokenModel;
import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;
import sea.olxsulley.entrance.presentation.BindTokenView;
import sea.olxsulley.entrance.presentation.PostPushTokenView;
import sea.olxsulley.entrance.presentation.presenter.BindTokenPresenter;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import sea.olxsulley.profile.OlxIdForgotPasswordFragment;
import sea.olxsulley.qualifiers.UserManager;

/**
 * Acts as the view for three presenters (chat connection, token bind and push-token post) on top
 * of the authentication views it inherits.
 */
public class OlxIdEmailLoginFragment extends BaseUserAuthenticationFragment implements XmppConnectionView, BindTokenView, PostPushTokenView {

    /**
     * Set in onCreateView; credential and network error Snackbars anchor on it, while HTTP and
     * generic errors use the activity's content view.
     */
    protected View rootView;
    protected OAuthManager oAuthManager;
    @BindView(R.id.entranceLogin_txtEmail) protected TextInputLayout emailLayout;
    @BindView(R.id.entranceLogin_txtPass) protected TextInputLayout passwordLayout;
    @BindView(R.id.entranceLogin_btnLogin) protected ActionProcessButton btnLogin;

    @Inject protected EventBus eventBus;
    @Inject @UserManager protected OlxIdUserManager userManager;
    @Inject @Named protected XmppConnectionPresenter xmppConnectionPresenter;
    /**
     * Handed to the chat presenter on every onStart connect.
     */
    @Inject @Named protected Intent intent;
    @Inject @Named BindTokenPresenter bindTokenPresenter;
    /**
     * A single injected request object reused for every bind; showLoader overwrites all four of
     * its fields before each send.
     */
    @Inject BindTokenRequestModel bindTokenRequest;
    @Inject @Named PostPushTokenPresenter postPushTokenPresenter;
    /**
     * Reused the same way as bindTokenRequest; the Device-ID recovery path refills it before each
     * post.
     */
    @Inject PostPushTokenRequestModel postPushTokenRequest;

    /**
     * Stays null when the host context does not implement the listener, because the failed cast is
     * swallowed in onAttach.
     */
    private OlxIdLoginActivityListener listener;
    /**
     * Null until showService delivers it; onBindToken treats null as "no existing chat account".
     */
    private XmppConnectionService xmppConnectionService;
    private OlxIdLoginActivity activity;
    /** Set while a "Device ID is not found" recovery runs, so a second one shows the message. */
    private boolean deviceIdNotFound = false;

    public static OlxIdEmailLoginFragment newInstance() {
        return new OlxIdEmailLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts share one try, so a failed listener cast also leaves activity unassigned, and
        // neither failure stops the attach.
        try {
            listener = (OlxIdLoginActivityListener) context;
            activity = (OlxIdLoginActivity) getActivity();

        } catch (ClassCastException ignored) {

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tapping the trailing drawable of the password field toggles password visibility
        passwordLayout.getEditText().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isTouched = false;

                // Counts as a tap on the icon when the finger lifts at a raw x at or beyond the
                // field's right edge minus the width of the end drawable (index 2 of left, top,
                // right, bottom). Example: with a right edge of 1000 and an icon 48 wide, any x of
                // 952 or more toggles. The field must have an end drawable, and both branches
                // below always set one.
                if (event.getAction() == MotionEvent.ACTION_UP &&
                        (event.getRawX() >= (passwordLayout.getEditText().getRight() - passwordLayout.getEditText().getCompoundDrawables()[2].getBounds().width()))) {
                    passwordVisible = !passwordVisible;
                    isTouched = true;

                    if (passwordVisible) {
                        // A null transformation shows the password as plain text; the open-eye
                        // icon marks the visible state.
                        passwordLayout.getEditText().setTransformationMethod(null);
                        passwordLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye, 0);

                    } else {
                        passwordLayout.getEditText().setTransformationMethod(new PasswordTransformationMethod());
                        passwordLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_close, 0);

                    }
                }

                // Only the icon tap is consumed; other touches return false and still reach the
                // EditText for cursor placement and focus.
                return isTouched;
            }
        });
    }

    /**
     * Starts false, so the first icon tap reveals the password.
     */
    private boolean passwordVisible = false;

    @Override
    protected void setupComponent() {
        OlxIdLoginComponent component = ((OlxIdApplication) getActivity().getApplication()).getComponent(OlxIdLoginComponent.class);

        component.createLoginEmailFragmentComponent(
                new ActivityModule(getActivity()),
                createEmailModule(),
                createI2TokenModule(),
                createFacebookModule(),
                createGoogleModule(),
                new PostPushTokenModule(),
                new PostBindTokenModule()
        ).inject(this);
        this.oAuthManager = component.getOAuthManager();
    }

    /**
     * Runs the base presenters' attachment first; each token presenter gets a loader from this
     * fragment's loader manager before the fragment is attached as its view.
     */
    @Override
    protected void attachPresenters() {
        super.attachPresenters();
        bindTokenPresenter.initLoader(getLoaderManager());
        bindTokenPresenter.attachView(this);
        postPushTokenPresenter.initLoader(getLoaderManager());
        postPushTokenPresenter.attachView(this);
        this.xmppConnectionPresenter.attachView(this);
    }

    @OnClick(R.id.entranceLogin_btnLogin)
    public void loginByEmail() {
        // Old errors are cleared first, so a field that now passes loses its stale message.
        emailLayout.setError(null);
        passwordLayout.setError(null);

        if (validateInput()) {
            this.emailPresenter.loginWithEmail(emailLayout.getEditText().getText().toString(), passwordLayout.getEditText().getText().toString());
        }
    }

    @OnClick(R.id.entranceLogin_btnForgotPass)
    public void forgotPassword() {
        activity.replaceFragmentDefault(OlxIdForgotPasswordFragment.newInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with disconnect in onStop, so the chat service is bound only while the
        // fragment is started.
        this.xmppConnectionPresenter.connect(this.intent);
    }

    @Override
    public void onStop() {
        this.xmppConnectionPresenter.disconnect();
        super.onStop();
    }

    /**
     * Checks, in order, an empty email, an empty password and then the email format, stopping at
     * the first failure so only one field shows an error and takes focus. Example: with both
     * fields empty, only the email is flagged. Text is not trimmed, so an email of a single space
     * passes the empty check but fails the pattern.
     */
    protected boolean validateInput() {
        if (emailLayout.getEditText().getText().toString().isEmpty()) {
            emailLayout.setError(getString(R.string.login_email_cant_empty));
            emailLayout.getEditText().requestFocus();
            return false;
        }
        if (passwordLayout.getEditText().getText().toString().isEmpty()) {
            passwordLayout.setError(getString(R.string.login_password_cant_empty));
            passwordLayout.getEditText().requestFocus();
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(emailLayout.getEditText().getText().toString()).matches()) {
            emailLayout.setError(getString(R.string.email_invalid));
            emailLayout.getEditText().requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Ignores its Loader argument, which onPostPushToken passes as null. It builds the bind
     * request from the Firebase instance id and push token and sends it.
     */
    @Override
    public void showLoader(final Loader presenter) {
        String deviceId = FirebaseInstanceId.getInstance().getId();
        String deviceToken = "";

        // If token generation throws, the device field is sent as an empty string instead of
        // aborting the bind.
        try {
            deviceToken = OAuthDeviceTokenGenerator.generateDeviceToken(deviceId);
        } catch (Exception ignored) {

        }
        bindTokenRequest.device = deviceToken;
        bindTokenRequest.deviceType = "android";
        bindTokenRequest.pushToken = FirebaseInstanceId.getInstance().getToken();
        bindTokenRequest.userId = "gcm";

        bindTokenPresenter.bindToken(bindTokenRequest);
    }

    @Override
    public void onBindToken(BindTokenModel bindTokenModel) {
        // A different user than the stored one logged in: drop the current chat session first
        if (xmppConnectionService != null && xmppConnectionService.getAccount() != null) {
            // With no stored id there was no earlier user, so the chat account is kept.
            if (userManager.getUserId() != null) {
                if (!userManager.getUserId().equals(bindTokenModel.userId)) {
                    xmppConnectionPresenter.deleteAccount();
                }
            }
        }

        // The id is stored before the chat account is saved, pairing it with whatever access token
        // the user manager holds at this point.
        userManager.saveUserId(bindTokenModel.getUserId());
        xmppConnectionPresenter.saveAccount(bindTokenModel.getUserId(), userManager.getAccessToken());

        // Tracking is posted before finishing; finishWithSuccess then lets the host set its result
        // and close.
        eventBus.post(new TrackEvent(getContext(), "login", "trackerLoginSuccess", 2));
        listener.finishWithSuccess();
    }

    /**
     * The Snackbar stays until it is dismissed or its action is used; Retry re-clicks the login
     * button, which runs validation and the email login again.
     */
    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError retrofitError) {
        Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.problem_connecting_to_server, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnLogin.performClick();
                    }
                }).show();
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError retrofitError) {
        // A 401 is recognised only by the exact message "401 Unauthorized"; any other message,
        // including null, gets the generic server message.
        if ("401 Unauthorized".equals(retrofitError.getMessage())) {
            Snackbar.make(rootView, R.string.email_or_pass_wrong, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            btnLogin.performClick();
                        }
                    }).setActionTextColor(
                    ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorAccent))
                    .show();
        } else {
            Snackbar.make(rootView, R.string.problem_connecting_to_server, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            btnLogin.performClick();
                        }
                    }).setActionTextColor(
                    ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorAccent))
                    .show();
        }
    }

    /**
     * Same retry behaviour as showHttpError, for any exception the presenter reports.
     */
    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {
        Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.problem_connecting_to_server, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnLogin.performClick();
                    }
                }).show();
    }

    /**
     * Only BadRequestModel replies are handled; any other model is ignored, with no message shown.
     */
    @Override
    public void onBindToken(Model model) {
        if (model instanceof BadRequestModel) {
            BadRequestModel bindTokenErrorModel = (BadRequestModel) model;
            if ("Device ID is not found".equals(bindTokenErrorModel.error.message) && !deviceIdNotFound) {
                deviceIdNotFound = true;
                // Unknown device: register the push token first, then bind again
                if (bindTokenErrorModel.error.status == 400) {
                    String deviceId = FirebaseInstanceId.getInstance().getId();
                    String deviceToken = "";

                    try {
                        deviceToken = OAuthDeviceTokenGenerator.generateDeviceToken(deviceId);
                    } catch (Exception ignored) {

                    }
                    postPushTokenRequest.device = deviceToken;
                    postPushTokenRequest.deviceType = "android";
                    postPushTokenRequest.pushToken = FirebaseInstanceId.getInstance().getToken();
                    postPushTokenRequest.userId = "gcm";

                    postPushTokenPresenter.postToken(postPushTokenRequest);
                }
            } else {
                // Resetting lets a later login attempt run the recovery again.
                deviceIdNotFound = false;
                showMessage(bindTokenErrorModel.error.message);
            }
        }
    }

    /**
     * Any successful post reply triggers the re-bind; its content is not read.
     */
    @Override
    public void onPostPushToken(PostPushTokenModel postPushTokenModel) {
        // Sends the bind again; a second "Device ID is not found" reply ends the recovery.
        showLoader(null);
    }

    @Override
    public void showMessage(String message) {
        // A failure tracking event carrying the server message is posted before the Snackbar
        // appears.
        eventBus.post(new TrackEvent(getContext(), "login", "trackerLoginFailed", 2, message));
        Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnLogin.performClick();
                    }
                }).setActionTextColor(
                ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorAccent))
                .show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * A progress of 1 puts the ActionProcessButton into its in-progress state, and hideLoading's 0
     * returns it to normal.
     */
    @Override
    public void showLoading(BasePresenterImpl presenter) {
        btnLogin.setProgress(1);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        btnLogin.setProgress(0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here fills the three view fields that validation and the touch listener in
        // onActivityCreated rely on, and rootView must exist before any Snackbar anchors on it.
        rootView = inflater.inflate(R.layout.fragment_login_email, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Keeps the service so onBindToken can check for an existing chat account.
     */
    @Override
    public void showService(XmppConnectionService service) {
        this.xmppConnectionService = service;
    }

    @Override
    public void showAccount(Account account) {

    }
}

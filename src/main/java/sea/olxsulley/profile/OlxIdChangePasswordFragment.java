/*
 * Screen where a signed-in user changes their password and is then logged out. setupComponent and
 * setupPresenters handle injection and presenter setup. changePass checks the three fields with
 * validateInputs and hands a filled request to the update presenter. That presenter reports back
 * through onPasswordUpdated or onUpdatePasswordError, and it drives the button's progress through
 * showLoading, hideLoading and the error callbacks. On success, a non-cancelable dialog's close
 * button calls logout, which asks the unbind presenter to unbind this device; its showLoader
 * callback then clears the stored user id and token and opens the login screen.
 */
package sea.olxsulley.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.processbutton.iml.ActionProcessButton;
import com.google.firebase.iid.FirebaseInstanceId;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.openapi.data.oauth.net.OAuthDeviceTokenGenerator;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.data.model.response.UpdatePasswordResult;
import olx.modules.profile.dependency.modules.UpdatePasswordModule;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;
import olx.modules.profile.presentation.view.UpdatePassword;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenter;
import olx.modules.userauth.presentation.view.UnbindDeviceView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.profile.OlxIdProfileComponent;
import sea.olxsulley.dependency.components.profile.OlxIdUpdatePasswordComponent;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdChangePasswordFragment extends BaseFragment implements UpdatePassword,
        UnbindDeviceView {

    /**
     * Takes no arguments: every dependency is injected later, and the views are bound in
     * onCreateView.
     */
    public static OlxIdChangePasswordFragment newInstance() {
        return new OlxIdChangePasswordFragment();
    }

    /**
     * These presenters and managers arrive through component.injectChangePasswordFragment in
     * setupComponent, and all of them stay null until then.
     */
    @Inject @Named protected UpdatePasswordPresenter updatePasswordPresenter;
    @Inject @Named protected UnbindDevicePresenter unbindDevicePresenter;
    @Inject @Named protected OAuthManager oAuthManager;
    @Inject @UserManager protected OlxIdUserManager userManager;
  @Inject protected EventBus eventBus;

    /**
     * Each request model is injected once and reused, so every changePass or logout overwrites its
     * fields before sending.
     */
    @Inject protected UpdatePasswordRequestModel updatePasswordRequest;
    @Inject protected UnbindDeviceRequestModel unbindDeviceRequest;

    /**
     * ButterKnife binds these views in onCreateView; they are null before that.
     */
    @BindView(R.id.profileUpdatePass_txtOldPass) protected EditText txtOldPass;
    @BindView(R.id.profileUpdatePass_txtNewPass) protected EditText txtNewPass;
    @BindView(R.id.profileUpdatePass_txtNewPassConfirm) protected EditText txtNewPassConfirm;
    @BindView(R.id.profileUpdatePass_btnChangePassword) protected ActionProcessButton btnChangePass;

    /**
     * The component that performed the injection, kept for the fragment's lifetime.
     */
    private OlxIdUpdatePasswordComponent component;
    /**
     * Root of the inflated layout. Every Snackbar here is anchored to it, so it must be set before
     * any message is shown.
     */
    private View rootView;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      // eventBus is read here, so injection must already have run before onCreate; otherwise this
      // line throws a NullPointerException.
      eventBus.post(
          new TrackEvent(getContext(), "profile", "profileStartChangePassword", 1));
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_change_password, container, false);
        ButterKnife.bind(this, rootView);
        // ENDLESS mode makes a progress value of 1 show an indeterminate animation instead of a
        // percentage, which showLoading and hideLoading rely on.
        btnChangePass.setMode(ActionProcessButton.Mode.ENDLESS);
        return rootView;
    }

    @Override protected void setupPresenters() {
        // The update presenter takes the loader manager and view through setters, while the unbind
        // presenter uses initLoader and attachView; both share this fragment's LoaderManager.
        updatePasswordPresenter.setLoaderManager(getLoaderManager());
        updatePasswordPresenter.setView(this);

        unbindDevicePresenter.initLoader(getLoaderManager());
        unbindDevicePresenter.attachView(this);
    }

    @Override protected void setupComponent() {
        // Builds the update-password subcomponent from the application's profile component. The
        // application must be an OlxIdApplication and the activity an OlxIdProfileActivity, or the
        // casts throw ClassCastException.
        component = ((OlxIdApplication) getActivity().getApplication())
                .getComponent(OlxIdProfileComponent.class)
                .createUpdatePasswordComponent(new ActivityModule(getActivity()),
                        new UpdatePasswordModule((OlxIdProfileActivity) getActivity()),
                        new UnbindDeviceModule((OlxIdProfileActivity) getActivity(),
                                "v2"));
        // Fills every @Inject field above; it must run before onCreate reads eventBus.
        component.injectChangePasswordFragment(this);
    }

    /**
     * Bound to the change-password button; nothing is sent unless every check in validateInputs
     * passes.
     */
    @OnClick(R.id.profileUpdatePass_btnChangePassword) protected void changePass() {
        if (validateInputs()) {
            // All three strings are sent exactly as typed, confirmation included, with no
            // trimming, and they replace the values left in the reused request.
            updatePasswordRequest.currentPassword = txtOldPass.getText().toString();
            updatePasswordRequest.newPassword = txtNewPass.getText().toString();
            updatePasswordRequest.confirmPassword = txtNewPassConfirm.getText().toString();

            updatePasswordPresenter.updatePassword(updatePasswordRequest);
        }
    }

    @Override public void onPasswordUpdated(UpdatePasswordResult updatePasswordResult) {


        // The result object is attached to the tracking event as extra data.
        eventBus.post(new TrackEvent(getContext(),
            "profile",
            "profileChangePasswordSuccess",
            2,
            updatePasswordResult));

        // The dialog cannot be cancelled, so its close button, which logs out, is the only way to
        // leave it; a successful change therefore ends the session.
        new MaterialDialog.Builder(getActivity()).title(R.string.change_password_success)
                .cancelable(false)
                .positiveText(R.string.close)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // logout runs before dismiss, but it only starts the unbind request; the
                        // session is cleared later, in showLoader.
                        logout();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override public void onUpdatePasswordError(String message) {
      // The server message is tracked first and then shown in an indefinite Snackbar whose OK
      // action only dismisses it.
      eventBus.post(new TrackEvent(getContext(),
          "profile",
          "profileChangePasswordFailed",
          2,
          message));

        Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override public void onClick(View view) {
                    }
                })
                .show();
    }

    @Override public void showLoading(BasePresenterImpl presenter) {
        // Progress 1 starts the button's endless animation; setting 0 returns it to its normal
        // state.
        btnChangePass.setProgress(1);
    }

    @Override public void hideLoading(BasePresenterImpl presenter) {
        btnChangePass.setProgress(0);
    }

    /**
     * The HTTP, network and generic error callbacks only stop the button animation and show no
     * message.
     */
    @Override public void showHttpError(BasePresenterImpl presenter, RetrofitError retrofitError) {
        btnChangePass.setProgress(0);
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError retrofitError) {
        btnChangePass.setProgress(0);
    }

    @Override public void showError(BasePresenterImpl presenter, Exception exception) {
        btnChangePass.setProgress(0);
    }

    // Shows the first failed check and moves focus to the offending field.
    private boolean validateInputs() {
        // Checks run in this order and stop at the first failure: old password empty, new password
        // empty, new password shorter than 3 characters, confirmation empty, then new and
        // confirmation different. For example, old "a" with new "ab" and confirm "ab" fails the
        // length check, since 2 < 3, while new "abc" with confirm "abd" reaches the last check.
        // Each failure posts a profileChangePasswordFailed event carrying a fixed text before it
        // shows its Snackbar.
        if (txtOldPass.getText().toString().isEmpty()) {
          eventBus.post(new TrackEvent(getContext(),
              "profile",
              "profileChangePasswordFailed",
              2,
              "Password lama harus diisi"));

            Snackbar.make(rootView, R.string.oldpass_cantnull, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override public void onClick(View view) {
                        }
                    })
                    .show();

            txtOldPass.requestFocus();
            return false;
        } else if (txtNewPass.getText().toString().isEmpty()) {

          eventBus.post(new TrackEvent(getContext(),
              "profile",
              "profileChangePasswordFailed",
              2,
              "Password baru harus diisi"));

            Snackbar.make(rootView, R.string.newpass_cantnull, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override public void onClick(View view) {
                        }
                    })
                    .show();
            txtNewPass.requestFocus();
            return false;
        } else if (txtNewPass.getText().toString().length() < 3) {

          eventBus.post(new TrackEvent(getContext(),
              "profile",
              "profileChangePasswordFailed",
              2,
              "Password tidak boleh kurang dari 3 karakter"));

            Snackbar.make(rootView, R.string.pass_cantlessthan, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override public void onClick(View view) {
                        }
                    })
                    .show();
            txtNewPass.requestFocus();
            return false;
        } else if (txtNewPassConfirm.getText().toString().isEmpty()) {

          eventBus.post(new TrackEvent(getContext(),
              "profile",
              "profileChangePasswordFailed",
              2,
              "Password konfirmasi harus diisi"));

            Snackbar.make(rootView, R.string.confpass_cantnull, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override public void onClick(View view) {
                        }
                    })
                    .show();
            txtNewPassConfirm.requestFocus();
            return false;
        } else if (!txtNewPass.getText()
                .toString()
                .equals(txtNewPassConfirm.getText().toString())) {

          eventBus.post(new TrackEvent(getContext(),
              "profile",
              "profileChangePasswordFailed",
              2,
              "Password tidak sama"));

            Snackbar.make(rootView, R.string.password_notmatch, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override public void onClick(View view) {
                        }
                    })
                    .show();
            // A mismatch is the only failure that clears a field: the confirmation is emptied so
            // the user retypes it, while the new password is kept.
            txtNewPassConfirm.setText("");
            txtNewPassConfirm.requestFocus();
            return false;
        }

        // Reached only when all five checks pass; a three-character new password is the shortest
        // one accepted.
        return true;
    }

    /**
     * Called from the success dialog. It only sends the unbind request and tracks it, and clearing
     * the session waits for showLoader.
     */
    public void logout() {
        // The device id is derived from what FirebaseInstanceId's getId() returns. If
        // generateDeviceToken throws anything, the unbind request is still sent, with an empty id.
        String deviceId = FirebaseInstanceId.getInstance().getId();
        String uuid;
        try {
            uuid = OAuthDeviceTokenGenerator.generateDeviceToken(deviceId);
        } catch (Exception e) {
            uuid = "";
        }

        // The generated token goes into the device id field, and the fixed string android goes
        // into the device token field.
        unbindDeviceRequest.setDeviceId(uuid);
        unbindDeviceRequest.setDeviceToken("android");
        unbindDevicePresenter.unbindDevice(unbindDeviceRequest);

      // This event is posted right after the request is dispatched, whether or not the unbind
      // later succeeds.
      eventBus.post(new TrackEvent(getContext(), "profile", "profileLogout", 2));
    }

    // Device unbound: drop the session and send the user back to login.
    @Override public void showLoader(Loader modelLoader) {

        // Both the saved user id and the stored OAuth token are cleared before the screen is left.
        userManager.saveUserId(null);
        oAuthManager.clearStoredToken();

        // The hosting activity is finished first, and then the login activity is started from this
        // fragment with bundleIsShouldReturnResult set to false and request code 7778.
        getActivity().finish();
        Intent intent = new Intent(getActivity(), OlxIdLoginActivity.class);
        intent.putExtra("bundleIsShouldReturnResult", false);
        startActivityForResult(intent, 7778);
    }

    /**
     * Messages from the presenters are shown in an indefinite Snackbar that stays until it is
     * dismissed, for example by its OK action.
     */
    @Override public void showMessage(String s) {
        Snackbar.make(rootView, s, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override public void onClick(View view) {
                    }
                })
                .show();
    }
}

/*
 * Screen that sends a password-reset link to an email address. setupComponent injects the
 * presenter, the request model and the EventBus, and the hosting activity must be an
 * OlxIdLoginActivity. setupPresenters connects the presenter to this fragment.
 * sendForgotPasswordClicked checks the address with validateEmail and passes the reused request
 * model to the presenter. The presenter reports through onForgotPasswordSent,
 * onForgotPasswordError and the loading and error callbacks, which switch the send button's
 * progress animation and show Snackbars anchored to rootView.
 */
package sea.olxsulley.profile;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dd.processbutton.iml.ActionProcessButton;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.data.model.response.ForgotPasswordData;
import olx.modules.profile.dependency.modules.ForgotPasswordModule;
import olx.modules.profile.presentation.presenter.ForgotPasswordPresenter;
import olx.modules.profile.presentation.view.ForgotPassword;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.profile.OlxIdForgotPasswordComponent;
import sea.olxsulley.dependency.components.profile.OlxIdProfileComponent;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;

public class OlxIdForgotPasswordFragment extends BaseFragment implements ForgotPassword {

  public static OlxIdForgotPasswordFragment newInstance() {
    return new OlxIdForgotPasswordFragment();
  }

  /**
   * Injected in setupComponent; null until then.
   */
  @Inject @Named protected ForgotPasswordPresenter forgotPasswordPresenter;

  @Inject protected EventBus eventBus;

  @Inject protected ForgotPasswordRequestModel forgotPasswordRequest;

  @BindView(R.id.profileForgotPass_layout) protected TextInputLayout emailLayout;
  @BindView(R.id.profileForgotPass_btnSend) protected ActionProcessButton btnSend;
  /**
   * Format string that the success dialog fills with the entered email.
   */
  @BindString(R.string.forgot_pass_info) protected String forgotPassInfo;

  private OlxIdForgotPasswordComponent component;
  private View rootView;

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_profile_forgot_pass, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The button mode is set once the activity exists, so progress 1 in showLoading runs an
    // indeterminate animation.
    btnSend.setMode(ActionProcessButton.Mode.ENDLESS);
  }

  @Override protected void setupPresenters() {
    forgotPasswordPresenter.setLoaderManager(getLoaderManager());
    forgotPasswordPresenter.setView(this);
  }

  @Override protected void setupComponent() {
    // The casts need an OlxIdApplication and an OlxIdLoginActivity host; any other activity throws
    // ClassCastException here.
    component = ((OlxIdApplication) getActivity().getApplication()).getComponent(OlxIdProfileComponent.class)
        .createForgotPasswordComponent(new ActivityModule(getActivity()),
            new ForgotPasswordModule((OlxIdLoginActivity) getActivity()));
    component.injectForgotPasswordFragment(this);
  }

  @OnClick public void sendForgotPasswordClicked() {
    // No request is sent unless validateEmail passes, and the email is sent as typed, without
    // trimming.
    if (validateEmail()) {
      forgotPasswordRequest.email = emailLayout.getEditText().getText().toString();
      forgotPasswordPresenter.sendForgotPassword(forgotPasswordRequest);
    }
  }

  private boolean validateEmail() {
    boolean validated = false;
    if (emailLayout.getEditText().getText().toString().isEmpty()) {
      emailLayout.setError(getString(R.string.email_cant_empty));
    } else if (!Patterns.EMAIL_ADDRESS.matcher(emailLayout.getEditText().getText().toString())
        .matches()) {
      emailLayout.setError(getString(R.string.email_invalid));
    } else {
      validated = true;
    }

    return validated;
  }

  @Override public void onForgotPasswordSent(ForgotPasswordData forgotPasswordData) {
    // The message reads the email field again at the moment of success, so it shows whatever the
    // field holds then.
    new MaterialDialog.Builder(getActivity()).title(R.string.link_send)
        .content(String.format(forgotPassInfo, emailLayout.getEditText().getText().toString()))
        .cancelable(false)
        .positiveText(R.string.close)
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override public void onClick(@NonNull MaterialDialog dialog,
              @NonNull DialogAction which) {
            dialog.dismiss();
            Activity activity = getActivity();
            // getActivity can return null once the fragment is detached, so back is pressed only
            // on an attached activity that is not finishing.
            if (activity != null && !activity.isFinishing()) {
              activity.onBackPressed();
            }
          }
        })
        .show();

    // Tracking is posted after the dialog is shown, not when it is closed.
    eventBus.post(new TrackEvent(getContext(),
        "profile",
        "profileForgotPasswordSuccess",
        2));
  }

  @Override public void onForgotPasswordError(String message) {
    // The server message stays in a Snackbar until it is dismissed; the button's progress is not
    // reset here.
    Snackbar.make(rootView, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.ok, new View.OnClickListener() {
          @Override public void onClick(View v) {

          }
        })
        .show();
  }

  @Override public void showLoading(BasePresenterImpl presenter) {
    btnSend.setProgress(1);
  }

  @Override public void hideLoading(BasePresenterImpl presenter) {
    btnSend.setProgress(0);
  }

  @Override public void showHttpError(BasePresenterImpl presenter, RetrofitError retrofitError) {
    // An HTTP error shows the fixed no-internet text, while showNetworkError and showError show
    // the error's own message.
    btnSend.setProgress(0);
    Snackbar.make(rootView, R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.ok, new View.OnClickListener() {
          @Override public void onClick(View view) {

          }
        })
        .show();
  }

  @Override public void showNetworkError(BasePresenterImpl presenter, RetrofitError retrofitError) {
    btnSend.setProgress(0);
    Snackbar.make(rootView, retrofitError.getMessage(), Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.ok, new View.OnClickListener() {
          @Override public void onClick(View view) {

          }
        })
        .show();
  }

  @Override public void showError(BasePresenterImpl presenter, Exception exception) {
    btnSend.setProgress(0);
    Snackbar.make(rootView, exception.getMessage(), Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.ok, new View.OnClickListener() {
          @Override public void onClick(View view) {

          }
        })
        .show();
  }

  /**
   * Forwards to the hosting activity's back handling.
   */
  @OnClick public void backButton() {
    getActivity().onBackPressed();
  }
}

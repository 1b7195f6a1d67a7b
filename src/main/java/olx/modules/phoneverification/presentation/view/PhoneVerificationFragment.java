/*
 * Screen that sends an SMS verification code to a phone number and checks the code the user types.
 * Lifecycle steps and button clicks fill the two injected request models from userId and
 * phoneNumber. They hand those models to GetSMSTokenPresenter or VerifySMSTokenPresenter, which
 * call back through the view methods to update the two message lines and the two buttons.
 * Injection and presenter binding must happen before onViewStateRestored, which loads both
 * presenters and may request the first code. The getToken flag survives in the saved state, so a
 * recreated fragment does not request a code a second time.
 */
package olx.modules.phoneverification.presentation.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dd.processbutton.iml.ActionProcessButton;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.phoneverification.R;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.dependency.components.PhoneVerificationActivityComponent;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class PhoneVerificationFragment extends BaseFragment implements View.OnClickListener,
        GetSMSTokenView, VerifySMSTokenView {

    protected TextView phoneNumberView;

    /**
     * Shared line for general, token and phone-number messages: red for errors, the success colour
     * otherwise, and hidden when a verify or resend starts.
     */
    protected TextView messageView;

    /**
     * Holds retry text from the send-code presenter; it is hidden again when a new verify or
     * resend starts.
     */
    protected TextView retryMessageView;

    protected Button resendButton;

    /**
     * Progress-capable button: showVerifyProgress puts it into endless progress and disables it,
     * and hideVerifyProgress resets it.
     */
    protected ActionProcessButton verifyButton;

    protected EditText codeInput;

    /**
     * Filled by PhoneVerificationFragment_MembersInjector when injectDependencies runs.
     */
    @Inject @Named protected GetSMSTokenPresenter getSmsTokenPresenter;
    @Inject @Named protected VerifySMSTokenPresenter verifySmsTokenPresenter;

    /**
     * Reused across calls: each request method overwrites the relevant fields just before handing
     * the model to a presenter.
     */
    @Inject protected GetSMSTokenRequestModel getSmsTokenRequestModel;
    @Inject protected VerifySMSTokenRequestModel verifySmsTokenRequestModel;

    /**
     * In this class userId and phoneNumber are only read back from the saved bundle; without one
     * they stay 0 and null and are put into the requests as such.
     */
    private int userId;
    private String phoneNumber;
    /**
     * True once requestToken has run; it is saved and restored so that recreation, for example
     * after rotation, skips the automatic request.
     */
    private boolean getToken;

    /**
     * Both buttons share one click listener, and these tags tell onClick which button fired.
     */
    private static final Integer VERIFY_BUTTON_TAG = 1;
    private static final Integer RESEND_BUTTON_TAG = 2;

    public static PhoneVerificationFragment newInstance() {
        return new PhoneVerificationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_phoneverification, container, false);

        phoneNumberView = (TextView) fragmentView.findViewById(R.id.tvPhoneNumber);
        messageView = (TextView) fragmentView.findViewById(R.id.tvMessage);
        retryMessageView = (TextView) fragmentView.findViewById(R.id.tvRetryMessage);

        resendButton = (Button) fragmentView.findViewById(R.id.btnResendCode);
        verifyButton = (ActionProcessButton) fragmentView.findViewById(R.id.btnVerifyCode);

        codeInput = (EditText) fragmentView.findViewById(R.id.edtVerificationCode);

        verifyButton.setTag(VERIFY_BUTTON_TAG);
        verifyButton.setOnClickListener(this);

        // resend_code is parsed as HTML so that markup in the string resource renders;
        // enableResend reapplies the same formatted text.
        resendButton.setText(Html.fromHtml(getString(R.string.resend_code)));
        resendButton.setTag(RESEND_BUTTON_TAG);
        resendButton.setOnClickListener(this);

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Both presenters load before the saved state is applied and before the automatic token
        // request below.
        getSmsTokenPresenter.loadData();
        verifySmsTokenPresenter.loadData();

        // On recreation this restores the identity and the flag and refills both request models.
        // smsToken is read from codeInput after super has restored the view state.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getInt("userId");
            phoneNumber = savedInstanceState.getString("phoneNumber");
            getToken = savedInstanceState.getBoolean("getToken");

            getSmsTokenRequestModel.userId = userId;
            getSmsTokenRequestModel.phoneNumber = phoneNumber;

            verifySmsTokenRequestModel.userId = userId;
            verifySmsTokenRequestModel.phoneNumber = phoneNumber;
            verifySmsTokenRequestModel.smsToken = codeInput.getText().toString().trim();
        }

        // On a first start getToken is false, so a code is requested; after rotation the restored
        // true skips a second SMS.
        if (!getToken) {
            requestToken();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after onViewStateRestored, so a restored number is shown; on a fresh start
        // phoneNumber is null and the view shows empty text.
        phoneNumberView.setText(phoneNumber);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onViewStateRestored.
        outState.putInt("userId", userId);
        outState.putString("phoneNumber", phoneNumber);
        outState.putBoolean("getToken", getToken);
    }

    @Override
    protected void injectDependencies() {
        // The hosting activity must provide PhoneVerificationActivityComponent, as
        // PhoneVerificationActivity does.
        PhoneVerificationActivityComponent component = getComponent(PhoneVerificationActivityComponent.class);

        component.inject(this);
    }

    @Override
    protected void bindPresenters() {
        // Each presenter gets this fragment as its view and registers its loader with this
        // fragment's LoaderManager.
        getSmsTokenPresenter.attachView(this);
        getSmsTokenPresenter.initLoader(getLoaderManager());

        verifySmsTokenPresenter.initLoader(getLoaderManager());
        verifySmsTokenPresenter.attachView(this);
    }

    @Override
    public void showLoading(BasePresenterImpl customView) {

    }

    @Override
    public void hideLoading(BasePresenterImpl customView) {

    }

    @Override
    public void showHttpError(BasePresenterImpl customView, RetrofitError httpError) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl customView, RetrofitError error) {

    }

    @Override
    public void showError(BasePresenterImpl customView, Exception error) {

    }

    @Override
    public Context getContext() {
        // Returns the application context, which showMessageSuccess and showTokenSuccess use to
        // resolve the success colour. It needs an attached activity, because getActivity is
        // dereferenced.
        return getActivity().getApplicationContext();
    }

    public void requestToken() {
        // The flag is set before the call, so it is already true if state is saved while the
        // request is running.
        getToken = true;
        getSmsTokenRequestModel.userId = userId;
        getSmsTokenRequestModel.phoneNumber = phoneNumber;

        getSmsTokenPresenter.requestToken(getSmsTokenRequestModel);
    }

    @Override
    public void onClick(View v) {
        // Tags are compared by reference. This matches because getTag returns the exact Integer
        // constants set in onCreateView.
        if (v.getTag() == RESEND_BUTTON_TAG) {
            resendToken();
        } else if (v.getTag() == VERIFY_BUTTON_TAG) {
            verifyToken();
        }
    }

    @Override
    public void showRetryMessage(String message) {

        retryMessageView.setVisibility(View.VISIBLE);
        retryMessageView.setTextColor(Color.RED);
        retryMessageView.setText(message);
    }

    @Override
    public void showRetryError(String message) {
        retryMessageView.setVisibility(View.VISIBLE);
        retryMessageView.setTextColor(Color.RED);
        retryMessageView.setText(message);
    }

    @Override
    public void showMessageError(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setTextColor(Color.RED);
        messageView.setText(message);
    }

    @Override
    public void showMessageSuccess(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setTextColor(ContextCompat.getColor(getContext(), R.color.message_success_color));
        messageView.setText(message);
    }

    @Override
    public void showPhoneNumberError(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setTextColor(Color.RED);
        // The message argument is not shown; the text always comes from
        // error_phone_number_invalid.
        messageView.setText(getString(R.string.error_phone_number_invalid));
    }

    @Override
    public void showVerifyProgress() {
        messageView.setVisibility(View.GONE);
        retryMessageView.setVisibility(View.GONE);

        // ENDLESS mode with progress 1 shows a running animation. Disabling the button keeps the
        // code from being submitted again while the check runs.
        verifyButton.setMode(ActionProcessButton.Mode.ENDLESS);
        verifyButton.setEnabled(false);
        verifyButton.setProgress(1);
    }

    @Override
    public void showResendingState() {
        messageView.setVisibility(View.GONE);
        retryMessageView.setVisibility(View.GONE);

        resendButton.setEnabled(false);
        // Both the text and the enabled state come back in enableResend.
        resendButton.setText(getString(R.string.resending_process));
    }

    @Override
    public void hideVerifyProgress() {
        verifyButton.setEnabled(true);
        verifyButton.setProgress(0);
    }

    @Override
    public void enableResend() {
        resendButton.setEnabled(true);
        resendButton.setText(Html.fromHtml(getString(R.string.resend_code)));
    }

    @Override
    public void showEmptyTokenError() {
        messageView.setVisibility(View.VISIBLE);
        messageView.setTextColor(Color.RED);
        messageView.setText(getString(R.string.empty_token_message));
    }

    @Override
    public void showTokenError(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setTextColor(Color.RED);
        messageView.setText(message);
    }

    @Override
    public void showTokenSuccess(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setTextColor(ContextCompat.getColor(getContext(), R.color.message_success_color));
        messageView.setText(message);
    }

    /**
     * Unlike requestToken, this leaves getToken unchanged and goes through the presenter's
     * resendToken path.
     */
    protected void resendToken() {
        getSmsTokenRequestModel.userId = userId;
        getSmsTokenRequestModel.phoneNumber = phoneNumber;

        getSmsTokenPresenter.resendToken(getSmsTokenRequestModel);
    }

    protected void verifyToken() {
        verifySmsTokenRequestModel.userId = userId;
        verifySmsTokenRequestModel.phoneNumber = phoneNumber;
        // The code is trimmed, so surrounding spaces from typing or pasting are not sent; an empty
        // result is still passed to the presenter.
        verifySmsTokenRequestModel.smsToken = codeInput.getText().toString().trim();

        verifySmsTokenPresenter.verifyToken(verifySmsTokenRequestModel);
    }
}

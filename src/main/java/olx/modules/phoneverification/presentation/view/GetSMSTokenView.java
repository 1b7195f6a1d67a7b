/*
 * Callbacks a view implements to show the SMS code sending, the resend progress, the retry text
 * and the outcome messages.
 */
package olx.modules.phoneverification.presentation.view;

public interface GetSMSTokenView extends PhoneVerificationView {
    void showRetryMessage(String message);

    void showRetryError(String message);

    void showMessageError(String message);

    void showResendingState();

    void enableResend();

    void showMessageSuccess(String message);
}

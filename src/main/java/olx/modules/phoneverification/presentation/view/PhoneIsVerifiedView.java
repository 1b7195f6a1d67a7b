/*
 * Callbacks that show the outcome of a phone-verified status check as error, warning, info or
 * success text.
 */
package olx.modules.phoneverification.presentation.view;

public interface PhoneIsVerifiedView extends PhoneVerificationView {
    void showVerifiedError(String message);

    void showVerifiedWarning(String message);

    void showVerifiedMessage(String message);

    void showVerifiedSuccess(String message);
}

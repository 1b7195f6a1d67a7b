package olx.modules.phoneverification.presentation.view;

/**
 * Callbacks for checking the SMS code the user typed.
 */
public interface VerifySMSTokenView extends PhoneVerificationView {
    void showEmptyTokenError();

    void showTokenError(String message);

    void showTokenSuccess(String message);

    void hideVerifyProgress();

    void showVerifyProgress();
}

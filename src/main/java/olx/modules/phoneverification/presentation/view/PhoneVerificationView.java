package olx.modules.phoneverification.presentation.view;

import olx.presentation.LoadDataView;

/**
 * Shared by both token views. It adds the invalid-phone-number callback to LoadDataView.
 */
public interface PhoneVerificationView extends LoadDataView {
    void showPhoneNumberError(String message);
}

/*
 * Callbacks a view gets when a forgot-password request is sent, with its ForgotPasswordData, or
 * fails with a message.
 */
package olx.modules.profile.presentation.view;

import olx.modules.profile.data.model.response.ForgotPasswordData;
import olx.presentation.LoadDataView;

public interface ForgotPassword extends LoadDataView {
    void onForgotPasswordSent(ForgotPasswordData data);
    void onForgotPasswordError(String message);
}

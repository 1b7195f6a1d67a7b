package olx.modules.profile.presentation.view;

import olx.modules.profile.data.model.response.UpdatePasswordResult;
import olx.presentation.LoadDataView;

/**
 * Password update callbacks: the result on success, a message on failure.
 */
public interface UpdatePassword extends LoadDataView {
    void onPasswordUpdated(UpdatePasswordResult data);
    void onUpdatePasswordError(String message);
}

/*
 * Declares a loadable presenter bound to an UnbindDeviceView, adding unbindDevice, which receives
 * the request model for the device unbind to run.
 */
package olx.modules.userauth.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.presentation.view.UnbindDeviceView;
import olx.presentation.LoadablePresenter;

public interface UnbindDevicePresenter<T extends RequestModel> extends
        LoadablePresenter<UnbindDeviceView> {

    void unbindDevice(UnbindDeviceRequestModel request);


}

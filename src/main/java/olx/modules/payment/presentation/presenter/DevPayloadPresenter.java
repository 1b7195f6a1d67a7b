/*
 * Presenter for a DevPayloadView whose load sends a RequestModel through a loader.
 */
package olx.modules.payment.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.payment.presentation.view.DevPayloadView;
import olx.presentation.LoadablePresenter;

public interface DevPayloadPresenter extends LoadablePresenter<DevPayloadView> {

    void load(RequestModel m);

}

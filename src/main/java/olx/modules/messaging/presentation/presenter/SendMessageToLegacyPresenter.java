/*
 * Presenter contract for sending a message described by a request model of type T through a legacy
 * messaging path.
 */
package olx.modules.messaging.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.messaging.presentation.view.SendMessageToLegacyView;
import olx.presentation.LoadablePresenter;

public interface SendMessageToLegacyPresenter<T extends RequestModel> extends LoadablePresenter<SendMessageToLegacyView> {

    void sendMessage(T requestModel);
}

/*
 * Presenter contract for the SMS token screen, with one entry point for the first request and
 * another for resending.
 */
package olx.modules.phoneverification.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.phoneverification.presentation.view.GetSMSTokenView;
import olx.presentation.LoadablePresenter;

public interface GetSMSTokenPresenter<T extends RequestModel> extends LoadablePresenter<GetSMSTokenView>
{

    void requestToken(T tokenRequestModel);

    void resendToken(T requestModel);
}

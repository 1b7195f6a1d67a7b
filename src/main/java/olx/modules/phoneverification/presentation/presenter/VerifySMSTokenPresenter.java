/*
 * Presenter contract for submitting an SMS token, adding verifyToken to the LoadablePresenter
 * calls for a VerifySMSTokenView.
 */
package olx.modules.phoneverification.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.phoneverification.presentation.view.VerifySMSTokenView;
import olx.presentation.LoadablePresenter;

public interface VerifySMSTokenPresenter<T extends RequestModel> extends LoadablePresenter<VerifySMSTokenView>
{

    void verifyToken(T verifySMSTokenRequestModel);


}

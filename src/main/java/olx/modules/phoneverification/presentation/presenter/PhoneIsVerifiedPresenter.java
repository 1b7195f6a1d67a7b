/*
 * Presenter contract for the phone-verified check, with no methods beyond those of
 * LoadablePresenter for a PhoneIsVerifiedView.
 */
package olx.modules.phoneverification.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.phoneverification.presentation.view.PhoneIsVerifiedView;
import olx.presentation.LoadablePresenter;

public interface PhoneIsVerifiedPresenter<T extends RequestModel> extends LoadablePresenter<PhoneIsVerifiedView>
{

}

/*
 * Declares a loadable presenter for BindTokenView whose one added call starts a token-binding
 * request.
 */
package sea.olxsulley.entrance.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.presentation.LoadablePresenter;

import sea.olxsulley.entrance.presentation.BindTokenView;

public interface BindTokenPresenter extends LoadablePresenter<BindTokenView> {
    void bindToken(RequestModel requestModel);
}

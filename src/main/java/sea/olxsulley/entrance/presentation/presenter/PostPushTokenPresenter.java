/*
 * Declares a loadable presenter for PostPushTokenView whose one added call posts a push token.
 */
package sea.olxsulley.entrance.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.presentation.LoadablePresenter;

import sea.olxsulley.entrance.presentation.PostPushTokenView;

public interface PostPushTokenPresenter extends LoadablePresenter<PostPushTokenView> {
    void postToken(RequestModel requestModel);
}

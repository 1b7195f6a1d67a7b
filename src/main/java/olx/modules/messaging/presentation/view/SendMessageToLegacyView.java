/*
 * Load-data view for sending a message. It shows sending progress, confirms it was sent, and gets
 * Retrofit errors with the calling presenter.
 */
package olx.modules.messaging.presentation.view;

import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

public interface SendMessageToLegacyView extends LoadDataView {

  void onError(BasePresenterImpl callerPresenter, RetrofitError e);

  void showSendingProgress();

  void showMessageSent();
}

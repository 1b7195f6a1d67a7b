/*
 * Callbacks a conversation list screen receives beyond the loading contract: conversations to
 * show, a load failure carrying its presenter and Retrofit error, or an empty state.
 */
package olx.modules.messaging.presentation.view;

import java.util.List;

import olx.modules.xmpp.data.entities.Conversation;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

public interface XmppConversationView extends LoadDataView {

    void showConversations(List<Conversation> conversations);
    void showLoadError(BasePresenterImpl presenterim, RetrofitError retrofitError);
    void showEmptyView();
}

/*
 * Loadable presenter contract that fetches a single advert by its numeric id.
 */
package olx.modules.messaging.presentation.presenter;

import olx.modules.messaging.presentation.view.ConversationAdvertView;
import olx.presentation.LoadablePresenter;

public interface ConversationAdvertPresenter extends LoadablePresenter<ConversationAdvertView> {
    void loadAdvert(int advertId);
}

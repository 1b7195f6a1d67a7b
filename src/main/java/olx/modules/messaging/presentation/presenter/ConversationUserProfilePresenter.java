/*
 * Loadable presenter contract that fetches one user profile by its numeric id.
 */
package olx.modules.messaging.presentation.presenter;

import olx.modules.messaging.presentation.view.ConversationUserProfileView;
import olx.presentation.LoadablePresenter;

public interface ConversationUserProfilePresenter extends LoadablePresenter<ConversationUserProfileView> {
    void loadProfile(int profileId);
}

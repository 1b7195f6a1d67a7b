/*
 * Application-scoped root of the messaging feature. It injects the conversation home fragment and
 * the message and user list activities directly, and it builds fragment-scoped children for
 * conversation lists, message lists and user lists. Because it extends MessagingComponent, Dagger
 * must also implement every method that parent interface declares, and each child can see this
 * graph's bindings.
 */
package sea.olxsulley.dependency.components.messaging;

import dagger.Component;

import olx.modules.messaging.presentation.dependency.components.MessagingComponent;
import olx.modules.messaging.presentation.dependency.modules.ConversationListModule;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule;
import olx.modules.messaging.presentation.dependency.modules.UserListModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.messaging.presentation.view.ConversationHomeFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListActivity;

@Component
@ApplicationScope
public interface OlxIdMessagingComponent extends MessagingComponent {

    void inject(ConversationHomeFragment conversationHomeFragment);

    void inject(OlxIdMessageListActivity olxIdMessageListActivity);

    void inject(OlxIdUserListActivity olxIdUserListActivity);

    /**
     * Each factory call returns a new child, and the ActivityModule and feature module instances
     * passed in are bound only inside that child.
     */
    OlxIdConversationListFragmentComponent createConversationListFragmentComponent(ActivityModule activityModule,
                                                                                   ConversationListModule conversationListModule);

    /**
     * Message lists need the most setup, because the caller must also supply
     * SendMessageToLegacyModule and UploadImageModule instances along with the list module.
     */
    OlxIdMessageListFragmentComponent createMessageListFragmentComponent(ActivityModule activityModule,
                                                                         MessageListModule messageListModule,
                                                                         SendMessageToLegacyModule sendMessageToLegacyModule,
                                                                         UploadImageModule uploadImageModule);

    OlxIdUserListFragmentComponent createUserListFragmentComponent(ActivityModule activityModule,
                                                                   UserListModule userListModule);
}

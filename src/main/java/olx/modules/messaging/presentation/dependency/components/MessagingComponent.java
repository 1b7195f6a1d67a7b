/*
 * Application-scoped Dagger component for the messaging screens. It injects three activities
 * directly and acts as the factory for three fragment-scoped child components. Each child method
 * takes the module instances that supply that child's own bindings; the child can also use what
 * this parent provides.
 */
package olx.modules.messaging.presentation.dependency.components;

import dagger.Component;

import olx.modules.messaging.presentation.dependency.modules.ConversationListModule;
import olx.modules.messaging.presentation.dependency.modules.MessageListModule;
import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule;
import olx.modules.messaging.presentation.dependency.modules.UserListModule;
import olx.modules.messaging.presentation.view.ImagePreviewActivity;
import olx.modules.messaging.presentation.view.MessageListActivity;
import olx.modules.messaging.presentation.view.UserListActivity;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface MessagingComponent {

    void inject(ImagePreviewActivity imagePreviewActivity);

    void inject(MessageListActivity messageListActivity);

    void inject(UserListActivity userListActivity);

    /**
     * The message list child needs four modules, covering activity, list, legacy send and image
     * upload bindings, and all four must be supplied together.
     */
    MessageListComponent messageListComponent(ActivityModule activityModule,
                                              MessageListModule messageListModule,
                                              SendMessageToLegacyModule sendMessageToLegacyModule,
                                              UploadImageModule uploadImageModule);

    /**
     * Builds the child that injects UserListFragment from an activity module and a user list
     * module.
     */
    UserListComponent userListComponent(ActivityModule activityModule,
                                        UserListModule userListModule);

    /**
     * Builds the child for ConversationListFragment, whose ConversationListModule provides the
     * presenters and adapter.
     */
    ConversationListComponent conversationListComponent(ActivityModule activityModule,
                                        ConversationListModule conversationListModule);
}

/*
 * Fragment-scoped Dagger subcomponent that injects a MessageListFragment; it is built through
 * MessagingComponent.messageListComponent.
 */
package olx.modules.messaging.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.messaging.presentation.view.fragments.MessageListFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface MessageListComponent {

    void inject(MessageListFragment messageListFragment);
}

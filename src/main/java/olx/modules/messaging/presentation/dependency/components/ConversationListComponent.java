/*
 * Fragment-scoped Dagger subcomponent that fills a ConversationListFragment's dependencies;
 * MessagingComponent.conversationListComponent creates it.
 */
package olx.modules.messaging.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.messaging.presentation.view.fragments.ConversationListFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface ConversationListComponent {

    void inject(ConversationListFragment conversationListFragment);
}

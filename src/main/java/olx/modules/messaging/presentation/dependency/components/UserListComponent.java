/*
 * Fragment-scoped Dagger subcomponent that injects a UserListFragment, created via
 * MessagingComponent.userListComponent.
 */
package olx.modules.messaging.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.messaging.presentation.view.fragments.UserListFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface UserListComponent {

    void inject(UserListFragment userListFragment);
}

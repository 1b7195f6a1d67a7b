/*
 * Child graph for one sign-in screen, scoped to a fragment; inject fills a
 * BaseUserAuthenticationFragment with its four presenters.
 */
package olx.modules.userauth.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.userauth.presentation.view.fragments.BaseUserAuthenticationFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface UserAuthenticationFragmentComponent {
    void inject(BaseUserAuthenticationFragment fragment);
}

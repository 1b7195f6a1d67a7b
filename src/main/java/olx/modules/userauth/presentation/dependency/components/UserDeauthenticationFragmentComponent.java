/*
 * Child graph for one sign-out screen, scoped to a fragment; inject fills a
 * BaseUserDeauthenticationFragment with its presenter.
 */
package olx.modules.userauth.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.userauth.presentation.view.fragments.BaseUserDeauthenticationFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface UserDeauthenticationFragmentComponent {
    void inject(BaseUserDeauthenticationFragment fragment);
}

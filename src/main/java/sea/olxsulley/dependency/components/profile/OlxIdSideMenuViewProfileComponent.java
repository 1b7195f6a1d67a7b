/*
 * Fragment-scoped Dagger subcomponent that injects the side-menu profile fragment, configured with
 * a view-profile module.
 */
package sea.olxsulley.dependency.components.profile;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.profile.OlxIdSideMenuProfileFragment;

@FragmentScope
@Subcomponent
public interface OlxIdSideMenuViewProfileComponent {
    void injectSideMenuProfileFragment(OlxIdSideMenuProfileFragment fragment);
}

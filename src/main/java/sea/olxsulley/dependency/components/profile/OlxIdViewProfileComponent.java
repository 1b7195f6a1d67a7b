/*
 * Fragment-scoped Dagger subcomponent that injects the profile fragment, created with the full set
 * of profile modules.
 */
package sea.olxsulley.dependency.components.profile;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.profile.OlxIdProfileFragment;

@FragmentScope
@Subcomponent
public interface OlxIdViewProfileComponent {
    void injectProfileFragment(OlxIdProfileFragment fragment);
}

/*
 * A fragment-scoped subcomponent that declares no methods at all.
 */
package olx.modules.profile.dependency.component;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface EditProfileComponent {
}

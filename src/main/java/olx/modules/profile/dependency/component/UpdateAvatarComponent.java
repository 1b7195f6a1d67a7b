/*
 * A fragment-scoped subcomponent with an empty body, so it injects nothing.
 */
package olx.modules.profile.dependency.component;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface UpdateAvatarComponent {
}

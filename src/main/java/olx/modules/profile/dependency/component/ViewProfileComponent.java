/*
 * A fragment-scoped subcomponent whose one method fills a ProfileViewFragment's injected presenter
 * and request model.
 */
package olx.modules.profile.dependency.component;

import dagger.Subcomponent;

import olx.modules.profile.presentation.view.ProfileViewFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface ViewProfileComponent {

    void inject(ProfileViewFragment profileViewFragment);
}

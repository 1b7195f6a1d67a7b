/*
 * A fragment-scoped subcomponent whose one method fills a ChangePasswordFragment's injected
 * members, namely its presenter and request model.
 */
package olx.modules.profile.dependency.component;

import dagger.Subcomponent;

import olx.modules.profile.presentation.view.ChangePasswordFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface UpdatePasswordComponent {

    void inject(ChangePasswordFragment changePasswordFragment);
}

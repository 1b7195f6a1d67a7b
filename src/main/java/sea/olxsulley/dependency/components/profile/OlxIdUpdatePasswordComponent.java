/*
 * Fragment-scoped Dagger subcomponent that injects the change-password fragment, created with
 * password and unbind-device modules.
 */
package sea.olxsulley.dependency.components.profile;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.profile.OlxIdChangePasswordFragment;

@FragmentScope
@Subcomponent
public interface OlxIdUpdatePasswordComponent {
    void injectChangePasswordFragment(OlxIdChangePasswordFragment fragment);
}

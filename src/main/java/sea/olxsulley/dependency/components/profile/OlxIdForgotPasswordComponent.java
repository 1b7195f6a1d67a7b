/*
 * Fragment-scoped Dagger subcomponent that injects the forgot-password fragment, built with
 * activity and forgot-password modules.
 */
package sea.olxsulley.dependency.components.profile;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.profile.OlxIdForgotPasswordFragment;

@Subcomponent
@FragmentScope
public interface OlxIdForgotPasswordComponent {
    void injectForgotPasswordFragment(OlxIdForgotPasswordFragment forgotPasswordFragment);
}

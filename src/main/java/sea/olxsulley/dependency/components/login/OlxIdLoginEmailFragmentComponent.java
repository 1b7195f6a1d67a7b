/*
 * Fragment-scoped child of the login graph whose only job is filling OlxIdEmailLoginFragment's
 * @Inject members.
 */
package sea.olxsulley.dependency.components.login;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.login.presentation.OlxIdEmailLoginFragment;

@Subcomponent
@FragmentScope
public interface OlxIdLoginEmailFragmentComponent {
    void inject(OlxIdEmailLoginFragment fragment);
}

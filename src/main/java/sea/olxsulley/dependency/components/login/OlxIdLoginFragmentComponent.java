/*
 * Fragment-scoped child of the login graph that fills OlxIdLoginFragment's @Inject members using
 * parent bindings.
 */
package sea.olxsulley.dependency.components.login;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.login.presentation.OlxIdLoginFragment;

@Subcomponent
@FragmentScope
public interface OlxIdLoginFragmentComponent {
    void inject(OlxIdLoginFragment olxIdLoginFragment);
}

/*
 * Fragment-scoped Dagger subcomponent that injects the paywall category fragment, configured only
 * by its category view module.
 */
package sea.olxsulley.dependency.components.promote;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.paywall.OlxIdPaywallCategoryFragment;

@FragmentScope
@Subcomponent
public interface OlxIdPaywallCategoryComponent {
    void injectPaywallCategoryFragment(OlxIdPaywallCategoryFragment fragment);
}

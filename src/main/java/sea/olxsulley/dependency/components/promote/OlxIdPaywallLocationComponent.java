/*
 * Fragment-scoped Dagger subcomponent that injects the paywall location fragment, configured only
 * by its location view module.
 */
package sea.olxsulley.dependency.components.promote;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.paywall.OlxIdPaywallLocationFragment;

@FragmentScope
@Subcomponent
public interface OlxIdPaywallLocationComponent {
    void injectPaywallLocationFragment(OlxIdPaywallLocationFragment fragment);
}

/*
 * Fragment-scoped Dagger subcomponent that injects the paywall option fragment, built from
 * paywall-options and apply-paywall modules.
 */
package sea.olxsulley.dependency.components.promote;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.paywall.OlxIdPaywallOptionFragment;

@FragmentScope
@Subcomponent
public interface OlxIdListingPaywallOptionsComponent {
    void injectPaywallOptionFragment(OlxIdPaywallOptionFragment fragment);
}

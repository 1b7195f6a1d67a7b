/*
 * Fragment-scoped Dagger subcomponent that injects the paywall fragment, created from
 * listing-paywall and apply-paywall modules.
 */
package sea.olxsulley.dependency.components.promote;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.paywall.OlxIdPaywallFragment;

@FragmentScope
@Subcomponent
public interface OlxIdListingPaywallComponent {
    void injectPaywallFragment(OlxIdPaywallFragment fragment);
}

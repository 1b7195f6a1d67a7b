/*
 * A fragment-scoped Dagger subcomponent whose single inject method fills the injected members of a
 * PaywallOptionsFragment.
 */
package olx.modules.promote.dependency.component;

import dagger.Subcomponent;

import olx.modules.promote.presentation.view.PaywallOptionsFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface ListingPaywallOptionsComponent {

    void inject(PaywallOptionsFragment view);
}

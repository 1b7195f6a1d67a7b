/*
 * A fragment-scoped Dagger subcomponent whose inject method supplies the injected members of a
 * PaywallFragment.
 */
package olx.modules.promote.dependency.component;

import dagger.Subcomponent;

import olx.modules.promote.presentation.view.PaywallFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface ListingPaywallComponent {

    void inject(PaywallFragment view);
}

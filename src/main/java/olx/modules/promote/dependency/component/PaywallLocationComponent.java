/*
 * A fragment-scoped Dagger subcomponent with one inject method that fills the injected members of
 * a PaywallLocationFragment.
 */
package olx.modules.promote.dependency.component;

import dagger.Subcomponent;

import olx.modules.promote.presentation.view.locationchooser.PaywallLocationFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface PaywallLocationComponent {

    void inject(PaywallLocationFragment view);
}

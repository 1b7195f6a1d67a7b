/*
 * A fragment-scoped Dagger subcomponent with one inject method that fills the injected members of
 * a PaywallCategoryFragment.
 */
package olx.modules.promote.dependency.component;

import dagger.Subcomponent;

import olx.modules.promote.presentation.view.categorychooser.PaywallCategoryFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface PaywallCategoryComponent {

    void inject(PaywallCategoryFragment view);
}

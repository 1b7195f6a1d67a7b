/*
 * A fragment-scoped Dagger subcomponent whose inject method fills the injected members of a
 * CheckingPromoFragment.
 */
package olx.modules.promote.dependency.component;

import dagger.Subcomponent;

import olx.modules.promote.presentation.view.CheckingPromoFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface CheckingPromoComponent {

    void inject(CheckingPromoFragment view);

}

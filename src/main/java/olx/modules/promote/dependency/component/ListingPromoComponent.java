/*
 * A fragment-scoped Dagger subcomponent whose inject method populates the injected members of a
 * ListingPromoFragment.
 */
package olx.modules.promote.dependency.component;

import dagger.Subcomponent;

import olx.modules.promote.presentation.view.ListingPromoFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface ListingPromoComponent {

    void inject(ListingPromoFragment view);
}

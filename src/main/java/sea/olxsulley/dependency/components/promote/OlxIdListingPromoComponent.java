/*
 * Fragment-scoped Dagger subcomponent that injects the listing promo fragment with listing and
 * apply promo modules.
 */
package sea.olxsulley.dependency.components.promote;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.promote.OlxIdListingPromoFragment;

@FragmentScope
@Subcomponent
public interface OlxIdListingPromoComponent {
    void injectListingPromoFragment(OlxIdListingPromoFragment fragment);
}

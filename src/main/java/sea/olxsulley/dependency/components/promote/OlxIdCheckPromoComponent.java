/*
 * Fragment-scoped Dagger subcomponent that injects the checking-promo fragment with a
 * checking-promo module.
 */
package sea.olxsulley.dependency.components.promote;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.promote.OlxIdCheckingPromoFragment;

@FragmentScope
@Subcomponent
public interface OlxIdCheckPromoComponent {
    void injectCheckingPromoFragment(OlxIdCheckingPromoFragment fragment);
}

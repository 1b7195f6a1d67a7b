/*
 * Declares the fragment-scoped child graph whose single method fills the injectable members of a
 * FavoriteListingFragment.
 */
package olx.modules.favorites.dependency.component;

import dagger.Subcomponent;

import olx.modules.favorites.presentation.view.FavoriteListingFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface ListingFavoriteComponent {
    void inject(FavoriteListingFragment presenterFragment);
}

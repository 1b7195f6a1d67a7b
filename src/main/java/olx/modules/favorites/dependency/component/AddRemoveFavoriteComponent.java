/*
 * Declares the fragment-scoped child graph whose single method fills the injectable members of a
 * FavoriteViewFragment.
 */
package olx.modules.favorites.dependency.component;

import dagger.Subcomponent;

import olx.modules.favorites.presentation.view.FavoriteViewFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface AddRemoveFavoriteComponent {
    void inject(FavoriteViewFragment presenterFragment);
}

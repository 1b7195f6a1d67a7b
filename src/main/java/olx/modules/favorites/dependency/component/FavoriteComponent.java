/*
 * Declares the application-scoped favorites graph. Each of its two methods takes an activity
 * module plus per-feature modules and returns a new fragment-scoped child graph.
 */
package olx.modules.favorites.dependency.component;

import dagger.Component;

import olx.modules.favorites.dependency.modules.AddFavoriteModule;
import olx.modules.favorites.dependency.modules.ListingFavoriteModule;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface FavoriteComponent {

    /**
     * All three arguments must be non-null, and each call yields a separate child graph.
     */
    ListingFavoriteComponent listingFavoriteComponent(ActivityModule activityModule, ListingFavoriteModule listingFavoriteModule, RemoveFavoriteModule removeFavoriteModule);
    AddRemoveFavoriteComponent addRemoveFavoriteComponent(ActivityModule activityModule, AddFavoriteModule addFavoriteModule, RemoveFavoriteModule removeFavoriteModule);

}

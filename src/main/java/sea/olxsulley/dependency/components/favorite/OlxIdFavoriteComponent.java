/*
 * Root favorites component; each factory method takes per-screen modules and returns a new child
 * component, for the listing fragment or the ad detail activity, and both need a
 * RemoveFavoriteModule.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.Component;

import olx.modules.favorites.dependency.modules.AddFavoriteModule;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@Component
@ApplicationScope
public interface OlxIdFavoriteComponent {

  OlxIdListingFavoriteComponent createListingFavoriteComponent(ActivityModule activityModule, OlxIdListingFavoriteModule olxIdListingFavoriteModule, RemoveFavoriteModule removeFavoriteModule);

  OlxIdAdDetailFavoriteComponent createAdDetailFavoriteComponent(ActivityModule activityModule, AddFavoriteModule addFavoriteModule, RemoveFavoriteModule removeFavoriteModule);

}

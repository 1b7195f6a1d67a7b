/*
 * Child component that injects the adapter, listing and delete presenters and related objects into
 * the favorite listing fragment.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.favorites.OlxIdFavoriteListingFragment;

@Subcomponent
@FragmentScope
public interface OlxIdListingFavoriteComponent {

  void inject(OlxIdFavoriteListingFragment olxIdFavoriteListingFragment);

}

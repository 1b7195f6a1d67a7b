/*
 * Child component that injects the add and remove favorite dependencies into the ad detail
 * activity.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.addetail.OlxIdAdDetailActivity;

@Subcomponent
@FragmentScope
public interface OlxIdAdDetailFavoriteComponent {

  void inject(OlxIdAdDetailActivity olxIdAdDetailActivity);

}

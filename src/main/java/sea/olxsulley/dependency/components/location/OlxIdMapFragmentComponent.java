/*
 * Fragment-scoped Dagger subcomponent that injects the two map-screen fragments, the info bubble
 * overlay and the map fragment, from one graph, so both share its fragment-scoped instances.
 */
package sea.olxsulley.dependency.components.location;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.location.map.OlxIdGoogleMapFragment;
import sea.olxsulley.location.map.OlxIdInfoBubbleOverlayFragment;

@FragmentScope
@Subcomponent
public interface OlxIdMapFragmentComponent {

    void injectInfoBubbleOverlayFragment(OlxIdInfoBubbleOverlayFragment olxIdInfoBubbleOverlayFragment);

    void injectGoogleMapFragment(OlxIdGoogleMapFragment olxIdGoogleMapFragment);
}

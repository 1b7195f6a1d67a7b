/*
 * Dagger subcomponent for injecting the geolocation fragments, scoped with FragmentScope;
 * DaggerGeolocationComponent implements it as GeolocationActivityComponentImpl.
 */
package olx.modules.geolocation.dependency;

import dagger.Subcomponent;

import olx.modules.geolocation.presentation.views.fragments.GeolocationChooserFragment;
import olx.modules.geolocation.presentation.views.fragments.MapSelectorFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface GeolocationActivityComponent {

    /**
     * Supplies the fragment's presenter, config and nearby-places request model.
     */
    void injectGeolocationChooserFragment(GeolocationChooserFragment fragment);
    /**
     * Supplies the fragment's presenter, config and event bus.
     */
    void injectMapSelectorFragment(MapSelectorFragment fragment);

}

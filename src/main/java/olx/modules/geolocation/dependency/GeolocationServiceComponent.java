/*
 * Fragment-scoped subcomponent whose two methods fill the injectable members of an existing
 * LastLocationService or GetNearbyPlacesService instance.
 */
package olx.modules.geolocation.dependency;

import dagger.Subcomponent;

import olx.modules.geolocation.presentation.services.GetNearbyPlacesService;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public abstract interface GeolocationServiceComponent
{
  public abstract void injectLastLocationService(LastLocationService lastLocationService);

  public abstract void injectGetNearbyPlacesService(GetNearbyPlacesService getNearbyPlacesService);
}

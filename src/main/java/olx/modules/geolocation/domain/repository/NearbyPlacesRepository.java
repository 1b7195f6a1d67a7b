/*
 * Declares the search that turns a NearbyPlacesRequestModel into NearbyPlaces; NearbyPlacesLoader
 * calls it.
 */
package olx.modules.geolocation.domain.repository;

import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.NearbyPlaces;

public interface NearbyPlacesRepository {

    NearbyPlaces getNearbyPlaces(NearbyPlacesRequestModel requestModel);

}

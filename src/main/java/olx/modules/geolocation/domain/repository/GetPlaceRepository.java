/*
 * Declares the lookup that turns a GetPlaceRequestModel into a Place, used by GetPlaceLoader.
 */
package olx.modules.geolocation.domain.repository;

import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.data.models.response.Place;

public interface GetPlaceRepository {

    Place getPlace(GetPlaceRequestModel requestModel);
}

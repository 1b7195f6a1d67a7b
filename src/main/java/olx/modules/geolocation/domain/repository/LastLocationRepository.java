/*
 * Declares the source of the last known Coordinates for LastLocationLoader.
 */
package olx.modules.geolocation.domain.repository;

import olx.modules.geolocation.data.models.response.Coordinates;

public interface LastLocationRepository {

    Coordinates getLastLocation();
}

/*
 * Declares an empty repository interface with no methods to implement.
 */
package olx.modules.geolocation.domain.repository;

public interface GeolocationCacheRepository {
}

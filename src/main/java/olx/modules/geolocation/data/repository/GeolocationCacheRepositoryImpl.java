/*
 * Holds an Android Context and the fixed cache name "geolocationCache" given at construction; it
 * declares no methods beyond its constructor.
 */
package olx.modules.geolocation.data.repository;

import android.content.Context;

import olx.modules.geolocation.domain.repository.GeolocationCacheRepository;

public class GeolocationCacheRepositoryImpl implements GeolocationCacheRepository {

    private String cacheName;
    private Context context;

    public GeolocationCacheRepositoryImpl(Context context) {
        this.context = context;
        cacheName = "geolocationCache";
    }


}

/*
 * Persists NearbyPlaces through ExternalizableCache under a fixed cache name, passing the context
 * unchanged and keeping no static copy.
 */
package olx.modules.geolocation.data.datasource.cache;

import android.content.Context;

import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.utils.ExternalizableCache;

public class NearbyPlacesCacheableResponse extends ExternalizableCache<NearbyPlaces> {

    public NearbyPlacesCacheableResponse(Context context) {
        super(context, "geolocation.cache.nearbyplaces");
    }
}

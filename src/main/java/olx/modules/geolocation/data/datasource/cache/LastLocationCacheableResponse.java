package olx.modules.geolocation.data.datasource.cache;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.Model;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.utils.ExternalizableCache;

/**
 * Responsible for caching the users last location. It also keeps it
 * in a static variable until it is changed.
 */
public class LastLocationCacheableResponse extends ExternalizableCache {
    /**
     * Static, so every instance shares one in-memory location, and a save through one instance is
     * seen by the others without rereading storage.
     */
    private static Coordinates lastLocation;

    /**
     * Calls {@link #saveLocation(Coordinates)}
     * @param object the parent models
     */
    @Override
    public void save(Model object) {
        saveLocation((Coordinates) object);
    }

    /**
     * Calls {@link #getLastLocation()}
     * @return the user's last location
     */
    @Override
    public Model getModel() {
        return getLastLocation();
    }

    /**
     * Instantiates the cache, by providing the context and a cache name
     * @param context the context
     */
    public LastLocationCacheableResponse(@NonNull Context context) {
        // Only the application context is kept, so the cache never holds on to a shorter-lived
        // context such as an activity.
        super(context.getApplicationContext(), "geolocation.cache.lastlocation");
    }

    /** Stores the provided instance as the last location, but only if it has changed */
    public void saveLocation(Coordinates lastLocation) {
        // Writes only when the location differs from the held one. While nothing is held, any
        // argument is written, including null.
        if (LastLocationCacheableResponse.lastLocation == null || !LastLocationCacheableResponse.lastLocation.equals(lastLocation)) {
            super.save(lastLocation);
            LastLocationCacheableResponse.lastLocation = lastLocation;
        }
    }

    /** Reads the last location from the cache. This is kept in a static field, so repeated reads return immediately */
    public Coordinates getLastLocation() {
        if (lastLocation == null) {
            // Storage is read only while the field is null. If storage is empty the field stays
            // null, so the next call reads again.
            lastLocation = (Coordinates) super.getModel();
        }
        return lastLocation;
    }
}

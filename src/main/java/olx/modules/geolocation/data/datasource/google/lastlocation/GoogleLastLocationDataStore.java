package olx.modules.geolocation.data.datasource.google.lastlocation;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import olx.data.responses.Model;
import olx.modules.geolocation.data.datasource.LastLocationDataStore;
import olx.modules.geolocation.data.utils.ExternalizableCache;

/**
 * An implementation of {@link LastLocationDataStore} which queries
 * Google Play services to get the last location
 */
public class GoogleLastLocationDataStore implements LastLocationDataStore {
    private final Context context;
    private final GoogleApiClient client;
    private final ExternalizableCache cache;

    /** Instantiates the class with a {@link Context} instance, a {@link GoogleApiClient} and an optional cache. */
    public GoogleLastLocationDataStore(@NonNull Context context, @NonNull GoogleApiClient client, @Nullable ExternalizableCache cache) {
        // Only the application context is kept, so this store can outlive the caller's context.
        this.context = context.getApplicationContext();
        this.client = client;
        this.cache = cache;
    }

    /** Gets the last location from Google Play services, or from cache if it does not exists */
    @Override
    public Model fetchLastLocation() {
        Model locationModel;
        try {
            // blockingConnect blocks the calling thread until the connection settles, so this
            // method must run off the main thread.
            if (this.connectClient()) {
                Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(client);

                // Play services returns null when it has no fix. That case disconnects and falls
                // through to the cache.
                if (lastLocation != null) {
                    locationModel = LastLocationDataMapper.transform(lastLocation);
                    cacheLocation(locationModel);
                    this.disconnectClient();
                    return locationModel;
                }

                this.disconnectClient();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns null when no cache was given or the cache holds nothing.
        locationModel = getCachedLocation();
        return locationModel;
    }

    /** Connects the Google Client, also ensures that the connection was setup successfully */
    private boolean connectClient() {
        ConnectionResult connectionResult = client.blockingConnect();
        return connectionResult != null && connectionResult.isSuccess();
    }

    /** Disconnects the Google Client */
    private void disconnectClient() {
        client.disconnect();
    }

    /** Gets the cached location */
    private Model getCachedLocation() {
        return (cache != null) ? cache.getModel() : null;
    }

    /** Caches the location */
    private void cacheLocation(Model locationModel) {
        if (cache != null) {
            cache.save(locationModel);
        }
    }
}

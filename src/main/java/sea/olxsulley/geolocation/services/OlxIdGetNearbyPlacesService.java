package sea.olxsulley.geolocation.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import olx.modules.geolocation.presentation.services.GetNearbyPlacesService;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.dependency.components.location.OlxIdGeolocationComponent;

public class OlxIdGetNearbyPlacesService extends GetNearbyPlacesService {

    /**
     * Sends a start intent only while the static running flag inherited from
     * GetNearbyPlacesService is false, so only one lookup runs at a time.
     */
    public static void startIfNotRunning(Context context) {
        if (!running) {
            context.startService(new Intent(context, OlxIdGetNearbyPlacesService.class));
        }
    }

    @Override
    public void initService() {
        // The application object must implement ComponentContainer, or this cast throws
        // ClassCastException.
        ComponentContainer container = (ComponentContainer) (getApplication());
        container.getComponent(OlxIdGeolocationComponent.class).getGeolocationServiceComponent().injectGetNearbyPlacesService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request only makes sure the last-location service is running.
        // START_NOT_STICKY means the system does not recreate this service after killing it.
        OlxIdLastLocationService.startIfNotRunning(this);
        return Service.START_NOT_STICKY;
    }
}

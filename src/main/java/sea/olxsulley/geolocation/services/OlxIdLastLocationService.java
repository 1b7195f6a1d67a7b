/*
 * Starts the app's last-location service and wires it through the geolocation component. A start
 * intent goes out only while the static running flag inherited from LastLocationService is false.
 */
package sea.olxsulley.geolocation.services;

import android.content.Context;
import android.content.Intent;

import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.dependency.components.location.OlxIdGeolocationComponent;

public class OlxIdLastLocationService extends LastLocationService {

    public static void startIfNotRunning(Context context) {
        if (!running) {
            Intent intent = new Intent(context, OlxIdLastLocationService.class);
            context.startService(intent);
        }
    }

    @Override
    public void initService() {
        // The Application must implement ComponentContainer, or this cast throws
        // ClassCastException.
        ComponentContainer container = (ComponentContainer) (getApplication());
        container.getComponent(OlxIdGeolocationComponent.class)
                .getGeolocationServiceComponent()
                .injectLastLocationService(this);
    }
}

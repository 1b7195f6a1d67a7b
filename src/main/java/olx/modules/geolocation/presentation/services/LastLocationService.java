/*
 * Looks up the device's last known location on an AsyncTask for each start command and shares it
 * in two ways. When a location is found it posts a LastLocationEvent on the EventBus. It also
 * makes a direct callback to every registered LastLocationListener, which receives null when no
 * location was found. A static running flag stops start from sending another intent while an
 * instance exists. The static cachedLocation lets a re-created instance post the last known
 * location at once. The service stops itself after each lookup.
 */
package olx.modules.geolocation.presentation.services;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import de.greenrobot.event.EventBus;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import javax.inject.Inject;

import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.dependency.BaseGeolocationComponent;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.dependency.GeolocationServiceComponent;
import olx.modules.geolocation.domain.repository.LastLocationRepository;
import olx.modules.geolocation.presentation.events.LastLocationEvent;
import olx.presentation.BaseService;
import olx.presentation.dependency.ComponentContainer;

public class LastLocationService extends BaseService {
    /*
    *Flag to indicate if the service has been started and not stopped.
    */
    protected static boolean running = false;
    /*
      Latest location found, posted again when the service is re-created
     */
    static Coordinates cachedLocation;
    @Inject
    LastLocationRepository lastLocationRepository;
    @Inject
    EventBus eventBus;
    @Inject
    GeolocationConfig config;
    private GeolocationServiceComponent component;
    boolean debug;

    /**
     * Static, so listeners register before the service exists, as GetNearbyPlacesService does in
     * its onCreate. Copy-on-write iteration works over a snapshot, so listeners can be added or
     * removed while notifyListeners runs.
     */
    private static List<LastLocationListener> listeners = new CopyOnWriteArrayList<>();

    public static void start(Context context) {
        if (!running) {
            context.startService(new Intent(context, LastLocationService.class));
        }
    }

    public static void addListener(LastLocationListener listener) {
        // Duplicates are kept, and a listener added twice is notified twice.
        listeners.add(listener);
    }

    public static void removeListener(LastLocationListener listener) {
        // Removes one occurrence, and does nothing if the listener is absent.
        listeners.remove(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // Logging is gated by config.compassEnabled.
        debug = this.config.compassEnabled;
        if (debug) Log.d("LastLocationService", "onCreate()");

        /**
         * When the service is being re-created we post the cached location
         * on the event bus
         */
        if (cachedLocation != null) {
            if (debug) Log.d("LastLocationService", "Post cached last location");
            eventBus.post(new LastLocationEvent(cachedLocation));
        }
    }

    @Override
    public void initService() {
        this.component = ((ComponentContainer)this.getApplication()).getComponent(BaseGeolocationComponent.class).serviceComponent();
        this.component.injectLastLocationService(this);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The repository lookup runs off the main thread.
        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                Coordinates coordinates = null;
                try {
                    coordinates = lastLocationRepository.getLastLocation();
                } catch (Exception e) {
                    // Any exception is logged only in debug mode and otherwise handled exactly
                    // like finding no location.
                    if (debug) Log.d("LastLocationService", "getLastLocation() exception=" + e.getMessage());
                }

                if (coordinates != null) {
                    // Only non-null results update the cache, so a failed lookup leaves the
                    // previous location in place.
                    cachedLocation = coordinates;
                    eventBus.post(new LastLocationEvent(coordinates));
                } else {
                    if (debug) Log.d("LastLocationService", "No last location found, stopping...");
                }
                // Listeners are called on the background thread and receive null when nothing was
                // found. GetNearbyPlacesService relies on this to post its no-location event and
                // stop.
                notifyListeners(coordinates);
                // stopSelf() without a start id stops the service even if another start command
                // arrived during the lookup.
                stopSelf();
                return null;

            }
        }, new Void[0]);

        return START_NOT_STICKY;
    }

    /**
     * Package-private and static, so it works without a service instance.
     */
    static void notifyListeners(Coordinates coordinates) {
        for (LastLocationListener listener : listeners) {
            listener.onLocationUpdate(coordinates);
        }
    }

    public interface LastLocationListener {
        void onLocationUpdate(Coordinates coordinates);
    }
}

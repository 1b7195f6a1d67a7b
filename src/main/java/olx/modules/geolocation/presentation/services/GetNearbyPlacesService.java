/*
 * Fetches nearby places once per service instance, using the first location that
 * LastLocationService reports, and publishes the result as a GetNearbyPlacesEvent on the EventBus.
 * onCreate reposts the last successful result from a static cache and registers the service as a
 * location listener. onStartCommand then starts LastLocationService. The first location callback
 * runs the repository call on an AsyncTask, posts either the data or an error-code event, and
 * stops the service. Any later callbacks to the same instance are ignored.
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

import javax.inject.Inject;

import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.dependency.BaseGeolocationComponent;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.dependency.GeolocationServiceComponent;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;
import olx.modules.geolocation.presentation.events.GetNearbyPlacesEvent;
import olx.presentation.BaseService;
import olx.presentation.dependency.ComponentContainer;

public class GetNearbyPlacesService extends BaseService implements LastLocationService.LastLocationListener {

    /**
     *Flag to indicate if the service has been started and not stopped.
     */
    protected static boolean running = false;
    /**
     * Static, so it outlives service instances. It is written only after a successful fetch and
     * read in onCreate.
     */
    static NearbyPlaces cachedNearbyPlaces;
    private GeolocationServiceComponent component;
    @Inject
    NearbyPlacesRepository nearbyPlacesRepository;
    @Inject
    EventBus eventBus;
    @Inject
    GeolocationConfig config;
    @Inject
    NearbyPlacesRequestModel requestModel;
    /**
     * Set from config.compassEnabled in onCreate, and gates all logging here.
     */
    boolean debug;
    /**
     * Per-instance guard: a re-created service fetches again on its first location.
     */
    private boolean locationRequested = false;

    @Override
    public void initService() {
        // Injection must be complete before onCreate dereferences config and eventBus.
        this.component = ((ComponentContainer)this.getApplication()).getComponent(BaseGeolocationComponent.class).serviceComponent();
        this.component.injectGetNearbyPlacesService(this);
    }

    public static void start(Context context) {

        // running is set in onCreate and cleared in onDestroy, so no start intent is sent while an
        // instance exists.
        if(!running){
            context.startService(new Intent(context, GetNearbyPlacesService.class));
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        debug = this.config.compassEnabled;
        if (debug) Log.d("GetNearbyPlacesService", "onCreate()");

        // Subscribers get the previous result immediately instead of waiting for the fresh fetch.
        if (cachedNearbyPlaces != null) {
            if (debug) Log.d("GetNearbyPlacesService", "Post cached nearby places");
            eventBus.post(new GetNearbyPlacesEvent(cachedNearbyPlaces));
        }

        // Registered before onStartCommand starts LastLocationService, so this service is already
        // listening when that lookup notifies its listeners.
        LastLocationService.addListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LastLocationService.start(this);
        // If the process is killed, the service is not recreated; start has to be called again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removed from the static listener list so a destroyed service gets no further callbacks.
        LastLocationService.removeListener(this);
        running = false;
    }

    @Override
    public void onLocationUpdate(final Coordinates coordinates) {
        // LastLocationService notifies on every one of its runs, including with null. Only the
        // first notification reaching this instance triggers a fetch.
        if (!locationRequested) {
            locationRequested = true;
            fetchNearbyPlaces(coordinates);
        }
    }

    private void fetchNearbyPlaces(final Coordinates coordinates) {
        if (coordinates != null) {
            if (debug)
                Log.d("GetNearbyPlacesService", "Coordinate: " + coordinates.toString());

            if (debug) Log.d("GetNearbyPlacesService", "Fetching nearby places...");

            AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    NearbyPlacesRequestModel request = new NearbyPlacesRequestModel();
                    request.coordinates = coordinates;
                    final TaskResponse<NearbyPlaces> response = new TaskResponse<>();
                    try {
                        // Any exception from the repository is captured in response.error instead
                        // of escaping the background task.
                        response.data = nearbyPlacesRepository.getNearbyPlaces(request);
                    } catch (Exception e) {
                        response.error = e;
                    }
                    // On failure the cache keeps its previous value, and an event carrying code 2
                    // is posted in place of data.
                    if (response.error == null) {
                        cachedNearbyPlaces = response.data;
                        eventBus.post(new GetNearbyPlacesEvent(response.data));
                    } else {
                        eventBus.post(new GetNearbyPlacesEvent(2));
                    }
                    // Runs on the background thread after posting, so the service stops after
                    // exactly one fetch, whether it succeeded or failed.
                    stopSelf();
                    return null;
                }
            }, new Void[0]);
        } else {
            // Reached when LastLocationService found no location and notified its listeners with
            // null.
            if (debug) Log.d("GetNearbyPlacesService", "No last location detected, stopping..");
            eventBus.post(new GetNearbyPlacesEvent(1));
            stopSelf();
        }
    }
}

/*
 * Reports location-provider changes to a single optional listener. On each providers-changed
 * broadcast it re-checks whether GPS or network location is on and passes that boolean along.
 * isLocationEnabled is static, so it can also be used without a receiver instance.
 */
package olx.modules.geolocation.presentation.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public class GpsStatusReceiver extends BroadcastReceiver {

    public interface GpsStatusListener {
        void onGpsStatusChanged(boolean isEnabled);
    }

    /**
     * Broadcasts still arrive while no listener is set, but they are simply dropped.
     */
    private GpsStatusListener listener = null;

    public void setListener(GpsStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            if (listener != null)
                listener.onGpsStatusChanged(isLocationEnabled(context));
        }
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns true if either provider is enabled, so a device with only network location
        // switched on still counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

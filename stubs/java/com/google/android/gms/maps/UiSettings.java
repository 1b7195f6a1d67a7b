// Stand-in for Google Play services maps (not served by any registry): the map's control switches.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * Every switch starts off here, while in Play services the compass and the my-location button
     * start enabled.
     */
    private boolean compassEnabled;
    private boolean zoomControlsEnabled;
    private boolean myLocationButtonEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}

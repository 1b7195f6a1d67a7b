// Stand-in for Google Play services maps (not served by any registry): builds camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom));
    }

    /** Centres on the bounds; the padding only matters to a drawn map. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // The zoom is fixed at 5 whatever the size of the bounds, unlike Play services, which
        // picks the zoom that fits them.
        return new CameraUpdate(new CameraPosition(bounds.getCenter(), 5));
    }
}

// Stand-in for Google Play services maps (not served by any registry): a circle drawn on a map.
package com.google.android.gms.maps.model;

public final class Circle {
    private LatLng center;
    private double radius;
    private boolean removed;

    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public double getRadius() {
        return radius;
    }

    public LatLng getCenter() {
        return center;
    }

    /**
     * Only sets a flag; the circle stays in the map's circle list with its centre and radius.
     */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}

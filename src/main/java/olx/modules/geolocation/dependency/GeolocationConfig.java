/*
 * Holds map display options in public mutable fields. They are filled once from a Builder that
 * starts with filtered on and every other flag off.
 */
package olx.modules.geolocation.dependency;

import com.google.android.gms.maps.model.LatLngBounds;

public class GeolocationConfig
{
  public LatLngBounds bounds;
  public boolean myLocationEnabled;
  public boolean compassEnabled;
  public String name;
  public boolean markersEnabled;
  public boolean filtered;

  /**
   * Every builder field is copied, so one builder can produce several configs with the same
   * values, and later builder changes do not reach configs already built.
   */
  private GeolocationConfig(Builder builder)
  {
    this.bounds = builder.bounds;
    this.myLocationEnabled = builder.myLocationEnabled;
    this.compassEnabled = builder.compassEnabled;
    this.name = builder.name;
    this.markersEnabled = builder.markersEnabled;
    this.filtered = builder.filtered;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder
  {
    private LatLngBounds bounds;
    private boolean myLocationEnabled;
    private boolean compassEnabled = 
      false;
    private String name;
    private boolean markersEnabled = 
      false;
    private boolean filtered = true;

    /**
     * Instances come only from GeolocationConfig.builder(); name and bounds start as null.
     */
    private Builder() {}

    public Builder bounds(LatLngBounds bounds) {
      this.bounds = bounds;
      return this;
    }

    public Builder markersEnabled(boolean markersEnabled)
    {
      this.markersEnabled = markersEnabled;
      return this;
    }

    public GeolocationConfig build()
    {
      return new GeolocationConfig(this);
    }
  }
}

/*
 * Dagger Factory that returns a new, empty LocationModel on each get(). The single enum constant
 * acts as a shared singleton with no state.
 */
package olx.modules.location.data.models;

import dagger.internal.Factory;

public enum LocationModel_Factory implements Factory<LocationModel>
{
  INSTANCE;

  public LocationModel createLocationModel() {
    return new LocationModel();
  }

  @Override public LocationModel get() {
    return createLocationModel();
  }

  public static Factory<LocationModel> create() {
    return INSTANCE;
  }
}

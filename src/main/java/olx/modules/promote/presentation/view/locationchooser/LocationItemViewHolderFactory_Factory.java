/*
 * Supplies LocationItemViewHolderFactory to the Dagger graph. get builds a new instance on every
 * call, since the factory has no dependencies.
 */
package olx.modules.promote.presentation.view.locationchooser;

import dagger.internal.Factory;

public final class LocationItemViewHolderFactory_Factory implements Factory<LocationItemViewHolderFactory> {
  public LocationItemViewHolderFactory get() {
    LocationItemViewHolderFactory instance = new LocationItemViewHolderFactory();
    return instance;
  }

  private static final LocationItemViewHolderFactory_Factory instance = new LocationItemViewHolderFactory_Factory();
}

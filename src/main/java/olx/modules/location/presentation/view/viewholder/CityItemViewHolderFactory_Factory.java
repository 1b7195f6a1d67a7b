/*
 * Dagger provider for CityItemViewHolderFactory held in a single enum constant; get() and
 * newInstance() both return a new factory on every call.
 */
package olx.modules.location.presentation.view.viewholder;

import dagger.internal.Factory;

public enum CityItemViewHolderFactory_Factory implements Factory<CityItemViewHolderFactory> {
  INSTANCE;

  @Override
  public CityItemViewHolderFactory get() {
    return newInstance();
  }

  public CityItemViewHolderFactory newInstance() {
    return new CityItemViewHolderFactory();
  }
}

/*
 * Dagger provider for RegionItemViewHolderFactory held in a single enum constant; get() and
 * newInstance() both hand back a new factory on every call.
 */
package olx.modules.location.presentation.view.viewholder;

import dagger.internal.Factory;

public enum RegionItemViewHolderFactory_Factory implements Factory<RegionItemViewHolderFactory> {
  INSTANCE;

  @Override
  public RegionItemViewHolderFactory get() {
    return newInstance();
  }

  public RegionItemViewHolderFactory newInstance() {
    return new RegionItemViewHolderFactory();
  }
}

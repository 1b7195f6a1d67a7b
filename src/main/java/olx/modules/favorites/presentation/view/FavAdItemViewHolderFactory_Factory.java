/*
 * Single-instance Dagger provider that returns a new FavAdItemViewHolderFactory on every get call.
 */
package olx.modules.favorites.presentation.view;

import dagger.internal.Factory;

public enum FavAdItemViewHolderFactory_Factory implements Factory<FavAdItemViewHolderFactory> {
  INSTANCE;

  @Override
  public FavAdItemViewHolderFactory get() {
    return new FavAdItemViewHolderFactory();
  }
}

/*
 * Dagger provider for the default holder factory. Each get() returns a new instance.
 */
package olx.modules.listing.presentation.view.viewholder;

import dagger.internal.Factory;

public final class AdItemViewHolderFactory_Factory implements Factory<AdItemViewHolderFactory> {
  private static final AdItemViewHolderFactory_Factory INSTANCE = new AdItemViewHolderFactory_Factory();

  @Override
  public AdItemViewHolderFactory get() {
    return new AdItemViewHolderFactory();
  }
}

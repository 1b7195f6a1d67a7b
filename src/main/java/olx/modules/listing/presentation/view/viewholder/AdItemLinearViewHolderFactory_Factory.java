/*
 * Dagger provider for the list-row holder factory. Every get() returns a new instance with no
 * dependencies.
 */
package olx.modules.listing.presentation.view.viewholder;

import dagger.internal.Factory;

public final class AdItemLinearViewHolderFactory_Factory implements Factory<AdItemLinearViewHolderFactory> {
  private static final AdItemLinearViewHolderFactory_Factory INSTANCE = new AdItemLinearViewHolderFactory_Factory();

  @Override
  public AdItemLinearViewHolderFactory get() {
    return new AdItemLinearViewHolderFactory();
  }
}

/*
 * Dagger provider for the gallery view holder factory. Each get() returns a new instance with no
 * dependencies.
 */
package olx.modules.listing.presentation.view.viewholder;

import dagger.internal.Factory;

public final class AdItemGalleryViewHolderFactory_Factory implements Factory<AdItemGalleryViewHolderFactory> {
  private static final AdItemGalleryViewHolderFactory_Factory INSTANCE = new AdItemGalleryViewHolderFactory_Factory();

  @Override
  public AdItemGalleryViewHolderFactory get() {
    return new AdItemGalleryViewHolderFactory();
  }
}

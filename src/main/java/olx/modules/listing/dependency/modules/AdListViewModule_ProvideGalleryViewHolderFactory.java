/*
 * Dagger Factory for the gallery view holder factory: get calls provideGalleryViewHolderFactory on
 * the stored module each time it is called, and a null result becomes a NullPointerException
 * carrying the quoted message.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class AdListViewModule_ProvideGalleryViewHolderFactory
  implements Factory<BaseViewHolderFactory>
{
  private final AdListViewModule module;

  public AdListViewModule_ProvideGalleryViewHolderFactory(AdListViewModule module)
  {
    // The assert only runs when assertions are enabled, so a null module otherwise surfaces later,
    // inside get.
    assert (module != null);
    this.module = module;
  }

  public static Factory<BaseViewHolderFactory> create(AdListViewModule module)
  {
    return new AdListViewModule_ProvideGalleryViewHolderFactory(module);
  }

  @Override
  public BaseViewHolderFactory get()
  {
    return Preconditions.checkNotNull(this.module.provideGalleryViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

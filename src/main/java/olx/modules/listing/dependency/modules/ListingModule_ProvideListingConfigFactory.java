/*
 * Dagger Factory for ListingConfig: get returns whatever provideListingConfig yields on each call,
 * and a null config, for example one passed as null to the ListingModule constructor, throws a
 * NullPointerException with the quoted message.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.listing.dependency.ListingConfig;

public final class ListingModule_ProvideListingConfigFactory
  implements Factory<ListingConfig>
{
  private final ListingModule module;

  public ListingModule_ProvideListingConfigFactory(ListingModule module)
  {
    assert (module != null);
    this.module = module;
  }

  public static Factory<ListingConfig> create(ListingModule module)
  {
    return new ListingModule_ProvideListingConfigFactory(module);
  }

  @Override
  public ListingConfig get()
  {
    return Preconditions.checkNotNull(this.module.provideListingConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

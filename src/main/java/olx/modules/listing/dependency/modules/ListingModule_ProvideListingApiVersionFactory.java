/*
 * Dagger Factory for the listing API version string: get asks provideApiVersion on each call and
 * turns a null result into a NullPointerException with the quoted message.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListingModule_ProvideListingApiVersionFactory
  implements Factory<String>
{
  private final ListingModule module;

  public ListingModule_ProvideListingApiVersionFactory(ListingModule module)
  {
    // Only checked when assertions are enabled.
    assert (module != null);
    this.module = module;
  }

  public static Factory<String> create(ListingModule module)
  {
    return new ListingModule_ProvideListingApiVersionFactory(module);
  }

  @Override
  public String get()
  {
    return Preconditions.checkNotNull(this.module.provideApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

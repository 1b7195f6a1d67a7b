/*
 * Dagger Factory for the listing service: it holds the module and a RestAdapter provider, and get
 * combines them by passing a fresh provider lookup into provideListingService, rejecting a null
 * result with a NullPointerException and the quoted message.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.listing.data.contract.OpenApi2ListingService;

import retrofit.RestAdapter;

public final class ListingModule_ProvideListingServiceFactory
  implements Factory<OpenApi2ListingService>
{
  private final ListingModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ListingModule_ProvideListingServiceFactory(ListingModule module, Provider<RestAdapter> restAdapterProvider)
  {
    assert (module != null);
    this.module = module;
    assert (restAdapterProvider != null);
    this.restAdapterProvider = restAdapterProvider;
  }

  public static Factory<OpenApi2ListingService> create(ListingModule module, Provider<RestAdapter> restAdapterProvider)
  {
    return new ListingModule_ProvideListingServiceFactory(module, restAdapterProvider);
  }

  @Override
  public OpenApi2ListingService get()
  {
    // The adapter is fetched from its provider on every get, before the module runs, so whether
    // the same adapter is reused depends on how that provider is bound.
    return Preconditions.checkNotNull(this.module.provideListingService(this.restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger module that supplies, at application scope, the listing config and API version passed to
 * its constructor, plus a listing service built from an injected RestAdapter. Both constructor
 * values are returned as they are, so they must be non-null or their factories throw.
 */
package olx.modules.listing.dependency.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.modules.listing.data.contract.OpenApi2ListingService;
import olx.modules.listing.dependency.ListingConfig;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@Module
public class ListingModule
{
  private final ListingConfig config;
  private final String apiVersion;

  public ListingModule(String apiVersion, ListingConfig config)
  {
    this.apiVersion = apiVersion;
    this.config = config;
  }

  @Provides
  @ApplicationScope
  ListingConfig provideListingConfig()
  {
    return this.config;
  }

  @Provides
  @Named
  @ApplicationScope
  String provideApiVersion()
  {
    return this.apiVersion;
  }

  @Provides
  @Named
  @ApplicationScope
  OpenApi2ListingService provideListingService(@Named RestAdapter restAdapter)
  {
    // Retrofit builds an implementation of the OpenApi2ListingService interface from its annotated
    // methods, sending calls through this adapter.
    return restAdapter.create(OpenApi2ListingService.class);
  }
}

/*
 * Builds the ad list item mapper from a photo mapper and a ListingConfig, each taken from its
 * provider on every get() and passed to AdListModule.provideAdListItemDataMapper; a null result is
 * rejected with NullPointerException.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.listing.dependency.ListingConfig;

@SuppressWarnings("unchecked")
public final class AdListModule_ProvideAdListItemDataMapperFactory
        implements Factory<ApiToDataMapper> {

    private final AdListModule adListModule;
    /**
     * Supplies the module's first argument; the listing fragment component passes its memoized
     * photo mapper.
     */
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    /**
     * Comes from the outer component, so every fragment component gets the same ListingConfig
     * instance.
     */
    private final Provider<ListingConfig> listingConfigProvider;

     public AdListModule_ProvideAdListItemDataMapperFactory(AdListModule adListModule,
             Provider<ApiToDataMapper> apiToDataMapperProvider,
             Provider<ListingConfig> listingConfigProvider) {

         // Checked only when assertions are enabled.
         assert adListModule != null;
         this.adListModule = adListModule;
         assert apiToDataMapperProvider != null;
         this.apiToDataMapperProvider = apiToDataMapperProvider;
         assert listingConfigProvider != null;
         this.listingConfigProvider = listingConfigProvider;
    }

    @Override
    public ApiToDataMapper get() {
        return Preconditions.checkNotNull(
                adListModule.provideAdListItemDataMapper(apiToDataMapperProvider.get(),
                listingConfigProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(AdListModule module,
            Provider<ApiToDataMapper> apiToDataMapperProvider,
            Provider<ListingConfig> listingConfigProvider) {

        return new AdListModule_ProvideAdListItemDataMapperFactory(module, apiToDataMapperProvider,
                listingConfigProvider);
    }

}

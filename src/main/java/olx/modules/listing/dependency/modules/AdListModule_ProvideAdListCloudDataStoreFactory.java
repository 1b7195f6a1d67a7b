/*
 * Builds the ad list cloud data store by taking one value from each of six providers and passing
 * them to AdListModule.provideAdListCloudDataStore, in the order they were given to create().
 * Creating the factory builds nothing. Every get() fetches values again and makes a new store, so
 * the listing fragment component wraps the factory in DoubleCheck to keep one store.
 */
package olx.modules.listing.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.listing.data.contract.OpenApi2ListingService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

@SuppressWarnings("unchecked")
public final class AdListModule_ProvideAdListCloudDataStoreFactory implements Factory<DataStore> {
    private final AdListModule adListModule;
    private final Provider<Activity> activityProvider;
    private final Provider<OpenApi2ListingService> openApi2ListingServiceProvider;
    private final Provider<String> stringProvider;
    private final Provider<OAuthManager> oAuthManagerProvider;
    /**
     * Supplies the module's fifth argument, adListDataMapper, which the listing fragment component
     * fills with its ad list data mapper.
     */
    private final Provider<ApiToDataMapper> photoDataMapperProvider;
    /**
     * Supplies the module's sixth argument, errorResponseMapper, which the listing fragment
     * component fills with the outer bad-request mapper.
     */
    private final Provider<ApiToDataMapper> adListDataMapperProvider;

    public AdListModule_ProvideAdListCloudDataStoreFactory(AdListModule adListModule,
           Provider<Activity> activityProvider,
           Provider<OpenApi2ListingService> openApi2ListingServiceProvider,
           Provider<String> stringProvider,
           Provider<OAuthManager> oAuthManagerProvider,
           Provider<ApiToDataMapper> photoDataMapperProvider,
           Provider<ApiToDataMapper> adListDataMapperProvider) {

        // These asserts run only with assertions enabled; otherwise a null provider fails later,
        // inside get().
        assert adListModule != null;
        this.adListModule = adListModule;
        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert openApi2ListingServiceProvider != null;
        this.openApi2ListingServiceProvider = openApi2ListingServiceProvider;

        assert stringProvider != null;
        this.stringProvider = stringProvider;

        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;

        assert photoDataMapperProvider != null;
        this.photoDataMapperProvider = photoDataMapperProvider;
        assert adListDataMapperProvider != null;
        this.adListDataMapperProvider = adListDataMapperProvider;
    }

    @Override
    public DataStore get() {
        // A null store from the module is turned into a NullPointerException that carries this
        // message.
        return Preconditions.checkNotNull(
                adListModule.provideAdListCloudDataStore(activityProvider.get(),
                        openApi2ListingServiceProvider.get(), stringProvider.get(),
                        oAuthManagerProvider.get(), photoDataMapperProvider.get(),
                        adListDataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    /**
     * Static entry point used by the component; it only forwards to the constructor.
     */
    public static Factory<DataStore> create(AdListModule module,
            Provider<Activity> activityProvider,
            Provider<OpenApi2ListingService> openApi2ListingServiceProvider,
            Provider<String> stringProvider,
            Provider<OAuthManager> oAuthManagerProvider,
            Provider<ApiToDataMapper> photoDataMapperProvider,
            Provider<ApiToDataMapper> adListDataMapperProvider) {

        return new AdListModule_ProvideAdListCloudDataStoreFactory(module,
                activityProvider, openApi2ListingServiceProvider, stringProvider,
                oAuthManagerProvider, photoDataMapperProvider, adListDataMapperProvider);
    }
}

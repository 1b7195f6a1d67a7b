/*
 * Holds the my-ads settings given at construction and exposes them, along with a Retrofit service,
 * as application-scoped bindings. The service is made from whatever RestAdapter the graph
 * supplies.
 */
package olx.modules.myads.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.myads.data.contract.OpenApi2MyAdsService;
import olx.modules.myads.dependency.MyAdsConfig;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class MyAdListingModule {

    private final String configString;
    private final MyAdsConfig config;

    /**
     * Values are stored as given, with no null check here.
     */
    public MyAdListingModule(String configString, MyAdsConfig config) {
        this.configString = configString;
        this.config = config;
    }

    @Provides
    @ApplicationScope
    MyAdsConfig provideConfig() {
        return config;
    }

    @Provides
    @Named
    @ApplicationScope
    String provideConfigString() {
        return configString;
    }

    @Provides
    @Named
    @ApplicationScope
    OpenApi2MyAdsService provideService(@Named RestAdapter restAdapter) {
        // Retrofit builds an implementation of the interface whose calls run through the adapter's
        // client.
        return restAdapter.create(OpenApi2MyAdsService.class);
    }

}

/*
 * Dagger module that provides the apiConfig field and, under a @Named qualifier, the RestAdapter
 * that this config holds.
 */
package olx.data.net;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RestAdapter;

@Module
public class ApiModule {
    private ApiConfig apiConfig;



    @Provides
    ApiConfig provideApiConfig() {
        return apiConfig;
    }

    @Named
    @Provides
    RestAdapter provideApiRestAdapter() {
        return apiConfig.getRestAdapter();
    }
}

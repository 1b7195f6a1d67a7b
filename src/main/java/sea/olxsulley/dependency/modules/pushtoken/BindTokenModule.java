/*
 * Holds an API version string given at construction and exposes it as an application-scoped
 * binding. It also provides a BindTokenService that Retrofit builds from an injected RestAdapter,
 * for the push-token data layer.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.Provides;

import javax.inject.Named;

import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

import sea.olxsulley.entrance.data.contract.BindTokenService;

@dagger.Module
public class BindTokenModule {

    private final String apiVersion;

    public BindTokenModule(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    String getBindTokenApiVersion() {
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    public BindTokenService provideOlxBindTokenService(@Named RestAdapter restAdapter) {
        // Retrofit's RestAdapter.create returns a proxy implementing the BindTokenService
        // interface.
        return restAdapter.create(BindTokenService.class);
    }

}

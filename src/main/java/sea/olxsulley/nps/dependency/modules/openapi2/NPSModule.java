/*
 * Supplies two application-scoped bindings: the API version string given to the constructor, and
 * the NPS service that Retrofit builds from an injected RestAdapter.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

import sea.olxsulley.nps.data.contract.OpenApi2NPSService;

@Module
public class NPSModule {

    private final String apiVersion;

    public NPSModule(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Provides @ApplicationScope @Named
    protected String provideContactApiVersion() {
        return apiVersion;
    }

    @Provides @ApplicationScope @Named
    protected OpenApi2NPSService provideOpenApi2NPSService(@Named RestAdapter restAdapter) {
        // Retrofit makes an implementation of the service interface from the adapter's settings.
        return restAdapter.create(OpenApi2NPSService.class);
    }

}

/*
 * Dagger module that supplies, at application scope, the API version string and the Retrofit
 * service for the contact endpoint.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

import sea.olxsulley.contact.data.contract.OpenApi2ContactService;

@Module
public class ContactModule {
    private final String apiVersion;

    public ContactModule(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected String provideApiVersion() {
        // Returns the version passed to the constructor; if that was null, the injection factory's
        // null check fails.
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected OpenApi2ContactService provideContactService(@Named RestAdapter restAdapter) {
        // The RestAdapter builds a proxy that implements the interface's HTTP calls.
        return restAdapter.create(OpenApi2ContactService.class);
    }
}

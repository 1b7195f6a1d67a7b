/*
 * Supplies two values to Dagger, both marked with the application scope annotation: the API
 * version string passed in at construction, and a filter service built from an injected
 * RestAdapter.
 */
package olx.modules.filter.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.filter.data.contract.OpenApi2FilterService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class FilterModule {

    private final String apiVersion;

    public FilterModule(String apiVersion){
        this.apiVersion = apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    protected String getApiVersion() {return apiVersion;}

    @Provides
    @Named
    @ApplicationScope
    protected OpenApi2FilterService provideFilterService(@Named RestAdapter adapter){
        // RestAdapter.create builds an object that implements the service interface from that
        // interface's annotations.
        return adapter.create(OpenApi2FilterService.class);
    }
}

/*
 * Provides the network-facing pieces of ad deactivation: a service interface created from a
 * RestAdapter, plus two response mappers exposed through the shared ApiToDataMapper type. It keeps
 * no state, so every call returns a new object.
 */
package olx.modules.deactivateads.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deactivateads.data.contract.OpenApi2DeactivateAdService;
import olx.modules.deactivateads.data.datasource.openapi2.OpenApi2DeactivateAdDataMapper;
import olx.modules.deactivateads.data.datasource.openapi2.OpenApi2DeactivateReasonsDataMapper;

import retrofit.RestAdapter;

@dagger.Module
public class DeactivateAdModule {

    /**
     * Retrofit's RestAdapter.create builds a proxy implementing the interface, so the requests it
     * sends come from the interface's annotations and the adapter's configuration.
     */
    @Provides @Named
    protected OpenApi2DeactivateAdService provideService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApi2DeactivateAdService.class);
    }

    /**
     * Builds the mapper for the deactivation response; callers see it only as ApiToDataMapper.
     */
    @Provides @Named
    protected ApiToDataMapper provideDataMapper() {
        return new OpenApi2DeactivateAdDataMapper();
    }

    /**
     * Builds the mapper for the reasons response, exposed under the same interface type as the
     * mapper above.
     */
    @Provides @Named
    protected ApiToDataMapper provideReasonDataMapper() {
        return new OpenApi2DeactivateReasonsDataMapper();
    }
}

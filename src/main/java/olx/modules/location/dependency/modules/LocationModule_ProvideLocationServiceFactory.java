/*
 * Adapts LocationModule.provideLocationService to a Provider. On each get() it pulls a RestAdapter
 * and has the module create the service interface from it, rejecting a null result.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.location.data.contract.OpenApi2LocationService;

import retrofit.RestAdapter;

public final class LocationModule_ProvideLocationServiceFactory
        implements Factory<OpenApi2LocationService> {
    private LocationModule module;

    /**
     * The adapter's settings decide the service's endpoint and transport.
     */
    private Provider<RestAdapter> restAdapterProvider;

    public LocationModule_ProvideLocationServiceFactory(
            LocationModule module, Provider<RestAdapter> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static Factory<OpenApi2LocationService> create(
            LocationModule module, Provider<RestAdapter> restAdapterProvider) {
        return new LocationModule_ProvideLocationServiceFactory(module, restAdapterProvider);
    }

    @Override
    public OpenApi2LocationService get() {
        // The adapter is pulled again on every call, so each call yields a service built from the
        // current adapter.
        return Preconditions.checkNotNull(
                module.provideLocationService(restAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces the location web service. On each get it takes a RestAdapter from its provider and
 * passes it to the module, which asks Retrofit to build an implementation of
 * OpenApi2LocationService. A null result is rejected.
 */
package sea.olxsulley.dependency.modules.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.location.data.contract.OpenApi2LocationService;

import retrofit.RestAdapter;

public final class OlxIdLocationModule_ProvideLocationServiceFactory
        implements Factory<OpenApi2LocationService> {

    private final OlxIdLocationModule module;
    /**
     * The RestAdapter is resolved at call time, so this factory can exist before the adapter is
     * configured.
     */
    private final Provider<RestAdapter> restAdapter;

    public OlxIdLocationModule_ProvideLocationServiceFactory(OlxIdLocationModule module, Provider<RestAdapter> restAdapter) {
        assert module != null;
        this.module = module;
        assert restAdapter != null;
        this.restAdapter = restAdapter;
    }

    @Override
    public OpenApi2LocationService get() {
        return provideLocationService();
    }

    public OpenApi2LocationService provideLocationService() {
        // RestAdapter.create returns a new proxy implementing the service interface, so every get
        // that reaches this line yields another proxy object.
        return Preconditions.checkNotNull(module.provideLocationService(restAdapter.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2LocationService> create(OlxIdLocationModule module,
            Provider<RestAdapter> restAdapter) {
        return new OlxIdLocationModule_ProvideLocationServiceFactory(module, restAdapter);
    }
}

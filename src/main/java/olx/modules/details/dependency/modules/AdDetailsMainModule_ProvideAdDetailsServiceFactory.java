/*
 * Supplies the ad details Retrofit service by taking a RestAdapter from its provider and passing
 * it to AdDetailsMainModule.provideAdDetailsService.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.details.data.contract.OpenApi2DetailsService;

import retrofit.RestAdapter;

public final class AdDetailsMainModule_ProvideAdDetailsServiceFactory implements Factory<OpenApi2DetailsService>
{
    private final AdDetailsMainModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public AdDetailsMainModule_ProvideAdDetailsServiceFactory(AdDetailsMainModule module, Provider<RestAdapter> restAdapterProvider)
    {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public OpenApi2DetailsService get()
    {
        // A RestAdapter is pulled and create is invoked on every call, and this class keeps no
        // instance between calls; a null result raises NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(module.provideAdDetailsService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2DetailsService> create(AdDetailsMainModule module, Provider<RestAdapter> restAdapterProvider)
    {
        return new AdDetailsMainModule_ProvideAdDetailsServiceFactory(module, restAdapterProvider);
    }
}

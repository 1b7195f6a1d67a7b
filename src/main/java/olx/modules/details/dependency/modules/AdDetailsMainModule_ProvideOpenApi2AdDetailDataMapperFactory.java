/*
 * Builds the composite ad mapper by pulling one mapper from each of three providers and passing
 * them to AdDetailsMainModule.provideOpenApi2AdDetailDataMapper.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class AdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory implements Factory<ApiToDataMapper>
{
    private final AdDetailsMainModule module;
    /**
     * All three providers have the type Provider<ApiToDataMapper>, so only their position tells
     * them apart: param, then promotion, then photo.
     */
    private final Provider<ApiToDataMapper> paramMapperProvider;
    private final Provider<ApiToDataMapper> promotionMapperProvider;
    private final Provider<ApiToDataMapper> photoMapperProvider;

    /**
     * The constructor arguments must keep the same param, promotion, photo order; swapping two
     * would still compile but would wire the wrong mapper.
     */
    public AdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory(AdDetailsMainModule module, Provider<ApiToDataMapper> paramMapperProvider, Provider<ApiToDataMapper> promotionMapperProvider, Provider<ApiToDataMapper> photoMapperProvider)
    {
        assert module != null;
        this.module = module;
        assert paramMapperProvider != null;
        this.paramMapperProvider = paramMapperProvider;
        assert promotionMapperProvider != null;
        this.promotionMapperProvider = promotionMapperProvider;
        assert photoMapperProvider != null;
        this.photoMapperProvider = photoMapperProvider;
    }

    @Override
    public ApiToDataMapper get()
    {
        // Java evaluates arguments left to right, so the param, promotion and photo mappers are
        // fetched in that order, each fresh from its provider, before the composite is built.
        return Preconditions.checkNotNull(module.provideOpenApi2AdDetailDataMapper(paramMapperProvider.get(), promotionMapperProvider.get(), photoMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(AdDetailsMainModule module, Provider<ApiToDataMapper> paramMapperProvider, Provider<ApiToDataMapper> promotionMapperProvider, Provider<ApiToDataMapper> photoMapperProvider)
    {
        return new AdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory(module, paramMapperProvider, promotionMapperProvider, photoMapperProvider);
    }
}

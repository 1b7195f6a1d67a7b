/*
 * Creates the combined ad mapper by resolving the param, promotions and photo mapper providers and
 * handing them to GetAdDetailsModule.provideAdDataMapper, which wraps them in an
 * OpenApi2AdDataMapper. Each get() resolves the three providers again, so whether the leaf mappers
 * are shared depends on those providers. A null result is rejected.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class GetAdDetailsModule_ProvideOpenApiAdDetailDataMapperFactory implements Factory<ApiToDataMapper> {
    private final GetAdDetailsModule module;
    private final Provider<ApiToDataMapper> paramMapperProvider;
    private final Provider<ApiToDataMapper> promotionsMapperProvider;
    private final Provider<ApiToDataMapper> photoMapperProvider;

    public GetAdDetailsModule_ProvideOpenApiAdDetailDataMapperFactory(
            GetAdDetailsModule module,
            Provider<ApiToDataMapper> paramMapperProvider,
            Provider<ApiToDataMapper> promotionsMapperProvider,
            Provider<ApiToDataMapper> photoMapperProvider)
    {
        // Active only when Java assertions are enabled; otherwise a null argument is stored and
        // fails at get().
        assert module != null;
        this.module = module;
        assert paramMapperProvider != null;
        this.paramMapperProvider = paramMapperProvider;
        assert promotionsMapperProvider != null;
        this.promotionsMapperProvider = promotionsMapperProvider;
        assert photoMapperProvider != null;
        this.photoMapperProvider = photoMapperProvider;
    }

    @Override
    public ApiToDataMapper get() {
        return provideInstance();
    }

    public ApiToDataMapper provideInstance() {
        // Order matters: all three values share the ApiToDataMapper type, so swapping providers
        // would still compile yet feed, say, the photo mapper into the param slot.
        return Preconditions.checkNotNull(
                module.provideAdDataMapper(
                        paramMapperProvider.get(),
                        promotionsMapperProvider.get(),
                        photoMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same object as the constructor but returns it as a plain Factory of
     * ApiToDataMapper.
     */
    public static Factory<ApiToDataMapper> create(
            GetAdDetailsModule module,
            Provider<ApiToDataMapper> paramMapperProvider,
            Provider<ApiToDataMapper> promotionsMapperProvider,
            Provider<ApiToDataMapper> photoMapperProvider) {
        return new GetAdDetailsModule_ProvideOpenApiAdDetailDataMapperFactory(
                module,
                paramMapperProvider,
                promotionsMapperProvider,
                photoMapperProvider
        );
    }
}

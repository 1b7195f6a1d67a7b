/*
 * Wraps GetAdDetailsModule.provideParamDataMapper as a Factory with no dependencies; each get()
 * asks the module again, which builds a new OpenApi2ParamDataMapper, and a null result is
 * rejected.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory implements Factory<ApiToDataMapper> {
    private final GetAdDetailsModule module;

    public GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory(GetAdDetailsModule module)
    {
        // Checked only when assertions are enabled; a null module otherwise fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiToDataMapper get() {
        return provideInstance();
    }

    public ApiToDataMapper provideInstance() {
        return Preconditions.checkNotNull(
                module.provideParamDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(GetAdDetailsModule module) {
        return new GetAdDetailsModule_ProvideOpenApiParamDataMapperFactory(module);
    }
}

/*
 * Returns a get-reasons data mapper on each get() by calling
 * OpenApi2GetReasonsModule.provideGetReasonsDataMapper. That method takes no inputs and builds a
 * new mapper over a fresh list model each time.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2GetReasonsModule_ProvideGetReasonsDataMapperFactory implements Factory<ApiToDataMapper> {

    private final OpenApi2GetReasonsModule module;

    public OpenApi2GetReasonsModule_ProvideGetReasonsDataMapperFactory(OpenApi2GetReasonsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiToDataMapper get() {
        // A null mapper from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideGetReasonsDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(OpenApi2GetReasonsModule module) {
        return new OpenApi2GetReasonsModule_ProvideGetReasonsDataMapperFactory(module);
    }
}

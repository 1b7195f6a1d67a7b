/*
 * Supplies the ApiToDataMapper from GetHistoryModule.createResponseMapper, needing only the
 * module, and each get() returns a new mapper.
 */
package olx.modules.historynotification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class GetHistoryModule_ProvideResponseMapperFactory implements Factory {
    private final GetHistoryModule module;

    public GetHistoryModule_ProvideResponseMapperFactory(GetHistoryModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return createResponseMapper();
    }

    public ApiToDataMapper createResponseMapper() {    
        // A null mapper from the module is reported as a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNull(module.createResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(GetHistoryModule module) {  
        return new GetHistoryModule_ProvideResponseMapperFactory(module);
    }
}

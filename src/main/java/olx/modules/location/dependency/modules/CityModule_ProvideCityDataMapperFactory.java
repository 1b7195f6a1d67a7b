/*
 * Adapts CityModule.provideCityDataMapper to a Provider with no dependencies; each get() returns
 * whatever the module builds, which is a mapper with a new ListModel.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class CityModule_ProvideCityDataMapperFactory
        implements Factory<ApiToDataMapper> {
    private final CityModule module;

    public CityModule_ProvideCityDataMapperFactory(CityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiToDataMapper get() {
        // Throws NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideCityDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(CityModule module) {
        return new CityModule_ProvideCityDataMapperFactory(module);
    }
}

/*
 * Supplies the region ApiToDataMapper by calling RegionModule.provideApiToDataMapper, which needs
 * no inputs. Every get() builds a new mapper, and a null result is rejected with a
 * NullPointerException.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class RegionModule_ProvideRegionDataMapperFactory
        implements Factory<ApiToDataMapper> {

    private final RegionModule module;

    public RegionModule_ProvideRegionDataMapperFactory(RegionModule module) {
        // This null check runs only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ApiToDataMapper get() {
        return Preconditions.checkNotNull(
                module.provideApiToDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ApiToDataMapper> create(RegionModule module) {
        return new RegionModule_ProvideRegionDataMapperFactory(module);
    }
}

/*
 * Adapts LocationModule.provideNewRegionVersion to a Provider of Integer.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideNewRegionVersionFactory
        implements Factory<Integer> {
    private LocationModule module;

    public LocationModule_ProvideNewRegionVersionFactory(LocationModule module) {
        this.module = module;
    }

    /**
     * Static entry point, equivalent to the constructor.
     */
    public static Factory<Integer> create(LocationModule module) {
        return new LocationModule_ProvideNewRegionVersionFactory(module);
    }

    @Override
    public Integer get() {
        // Boxes the module's int field, so no null can occur here.
        return Preconditions.checkNotNull(
                module.provideNewRegionVersion(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

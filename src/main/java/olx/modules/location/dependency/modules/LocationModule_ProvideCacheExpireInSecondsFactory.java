/*
 * Adapts LocationModule.provideCacheExpireInSeconds to a Provider of Integer.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideCacheExpireInSecondsFactory
        implements Factory<Integer> {
    private LocationModule module;

    public LocationModule_ProvideCacheExpireInSecondsFactory(LocationModule module) {
        // Rejects a null module at construction time, not on the first get().
        this.module = Preconditions.checkNotNull(module, "module");
    }

    public static Factory<Integer> create(LocationModule module) {
        return new LocationModule_ProvideCacheExpireInSecondsFactory(module);
    }

    @Override
    public Integer get() {
        // The int is autoboxed, so the null check always passes.
        return Preconditions.checkNotNull(
                module.provideCacheExpireInSeconds(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

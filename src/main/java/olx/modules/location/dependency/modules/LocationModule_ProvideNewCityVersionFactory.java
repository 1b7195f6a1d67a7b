/*
 * Adapts LocationModule.provideNewCityVersion to a Provider of Integer.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideNewCityVersionFactory
        implements Factory<Integer> {
    private LocationModule module;

    public LocationModule_ProvideNewCityVersionFactory(LocationModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        // The int is autoboxed, so the null check always passes.
        return Preconditions.checkNotNull(
                module.provideNewCityVersion(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

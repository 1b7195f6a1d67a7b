/*
 * Adapts LocationModule.provideLocationApiVersion to a Provider of String.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationApiVersionFactory
        implements Factory<String> {
    private LocationModule module;

    public LocationModule_ProvideLocationApiVersionFactory(LocationModule module) {
        this.module = module;
    }

    public static Factory<String> create(LocationModule module) {
        return new LocationModule_ProvideLocationApiVersionFactory(module);
    }

    @Override
    public String get() {
        // If the module's apiVersion field is null, this throws NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideLocationApiVersion(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationApiVersionFactory
        implements Factory<String> {
    private LocationModule module;

    @Override
    public String get() {
        // Unlike the int bindings, this check can fail: a null apiVersion throws here.
        return Preconditions.checkNotNull(
                module.provideLocationApiVersion(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Wraps the module's new region data version as a Factory<Integer>. get calls
 * provideNewRegionVersion, which returns the int fixed when the module was built.
 */
package sea.olxsulley.dependency.modules.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdLocationModule_ProvideNewRegionVersionFactory
        implements Factory<Integer> {

    private final OlxIdLocationModule module;

    public OlxIdLocationModule_ProvideNewRegionVersionFactory(OlxIdLocationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        return provideNewRegionVersion();
    }

    public Integer provideNewRegionVersion() {
        // Autoboxing means the result is never null. The value defaults to 0 when
        // setNewRegionVersion was not called on the builder.
        return Preconditions.checkNotNull(module.provideNewRegionVersion(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(OlxIdLocationModule module) {
        return new OlxIdLocationModule_ProvideNewRegionVersionFactory(module);
    }
}

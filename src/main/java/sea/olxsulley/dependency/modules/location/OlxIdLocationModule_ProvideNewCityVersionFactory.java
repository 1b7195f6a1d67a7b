/*
 * Wraps the module's new city data version as a Factory<Integer>. get calls provideNewCityVersion,
 * which returns the int fixed when the module was built.
 */
package sea.olxsulley.dependency.modules.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdLocationModule_ProvideNewCityVersionFactory implements Factory<Integer> {

    private final OlxIdLocationModule module;

    public OlxIdLocationModule_ProvideNewCityVersionFactory(OlxIdLocationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        return provideNewCityVersion();
    }

    public Integer provideNewCityVersion() {
        // The int is autoboxed, so the null check never fails. The value is 0 when
        // setNewCityVersion was not called on the builder.
        return Preconditions.checkNotNull(module.provideNewCityVersion(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(OlxIdLocationModule module) {
        return new OlxIdLocationModule_ProvideNewCityVersionFactory(module);
    }
}

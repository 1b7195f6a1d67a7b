/*
 * Wraps the module's location API version string as a Factory<String>. get calls
 * provideLocationApiVersion, which returns the value the module was built with.
 */
package sea.olxsulley.dependency.modules.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdLocationModule_ProvideLocationApiVersionFactory
        implements Factory<String> {

    private final OlxIdLocationModule module;

    public OlxIdLocationModule_ProvideLocationApiVersionFactory(OlxIdLocationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        return provideLocationApiVersion();
    }

    public String provideLocationApiVersion() {
        // The builder leaves this field null unless setLocationApiVersion is called, and in that
        // case this check throws a NullPointerException at the first get.
        return Preconditions.checkNotNull(module.provideLocationApiVersion(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(OlxIdLocationModule module) {
        return new OlxIdLocationModule_ProvideLocationApiVersionFactory(module);
    }
}

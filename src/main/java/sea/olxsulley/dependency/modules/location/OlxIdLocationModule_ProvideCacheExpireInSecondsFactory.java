/*
 * Wraps the module's cache expiry time, in seconds, as a Factory<Integer>. get delegates to
 * provideCacheExpireInSeconds, which reads the value stored when the module was built.
 */
package sea.olxsulley.dependency.modules.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdLocationModule_ProvideCacheExpireInSecondsFactory
        implements Factory<Integer> {

    private final OlxIdLocationModule module;

    public OlxIdLocationModule_ProvideCacheExpireInSecondsFactory(OlxIdLocationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        return provideCacheExpireInSeconds();
    }

    public Integer provideCacheExpireInSeconds() {
        // The module returns an int that is autoboxed, so the null check cannot fail. The value is
        // 0 if the builder's setter was never called, because int fields default to zero.
        return Preconditions.checkNotNull(module.provideCacheExpireInSeconds(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(OlxIdLocationModule module) {
        return new OlxIdLocationModule_ProvideCacheExpireInSecondsFactory(module);
    }
}

/*
 * Dagger factory for the Integer binding. get calls provideCacheExpireInSeconds on the module
 * every time and rejects a null through Preconditions.checkNotNull; create only wraps the
 * constructor.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The seconds a cached promotion list stays fresh: the cacheExpireInSeconds the module was built with.
 */
public final class PromoModule_ProvideCacheExpireInSecondsFactory implements Factory<Integer> {
    private final PromoModule module;

    public PromoModule_ProvideCacheExpireInSecondsFactory(PromoModule module) {
        // Checked only when assertions are enabled. Otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(module.provideCacheExpireInSeconds(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(PromoModule module) {
        return new PromoModule_ProvideCacheExpireInSecondsFactory(module);
    }
}

/*
 * Supplies the cache expiry held by AdDetailsMainModule, boxed as an Integer so it can satisfy a
 * Provider<Integer>.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdDetailsMainModule_ProvideCacheExpireInSecondsFactory implements Factory<Integer>
{
    private final AdDetailsMainModule module;

    public AdDetailsMainModule_ProvideCacheExpireInSecondsFactory(AdDetailsMainModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get()
    {
        // The int is autoboxed, so this null check can never fail; a value such as 0 or a negative
        // number passes through unchanged.
        return Preconditions.checkNotNull(module.provideCacheExpireInSeconds(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(AdDetailsMainModule module)
    {
        return new AdDetailsMainModule_ProvideCacheExpireInSecondsFactory(module);
    }
}

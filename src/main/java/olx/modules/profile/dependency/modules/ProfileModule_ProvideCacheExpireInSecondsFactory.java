package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link Integer}.
 * <p>
 * The instance is created using the {@link #provideCacheExpireInSeconds()} method which uses
 * a module to construct and return the instance.
 *
 * @see ProfileModule#provideCacheExpireInSeconds()
 */
public final class ProfileModule_ProvideCacheExpireInSecondsFactory implements Factory<Integer>
{
    /**
     * Exposes the module's int cache expiry as an Integer binding.
     */
    private final ProfileModule module;

    public ProfileModule_ProvideCacheExpireInSecondsFactory(ProfileModule module)
    {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public Integer get()
    {
        return provideCacheExpireInSeconds();
    }

    public Integer provideCacheExpireInSeconds()
    {
        // Integer.valueOf never returns null, so this check can never fail. The int is boxed again
        // on every get().
        return Preconditions.checkNotNull(
            Integer.valueOf(module.provideCacheExpireInSeconds()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link Integer}.
     */
    public static Factory<Integer> create(ProfileModule module)
    {
        return new ProfileModule_ProvideCacheExpireInSecondsFactory(module);
    }
}

package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link String}.
 * <p>
 * The instance is created using the {@link #provideProfileApiVersion()} method which uses
 * a module to construct and return the instance.
 *
 * @see ProfileModule#provideProfileApiVersion()
 */
public final class ProfileModule_ProvideProfileApiVersionFactory implements Factory<String>
{
    /**
     * Exposes the API version string that was given to the ProfileModule constructor.
     */
    private final ProfileModule module;

    public ProfileModule_ProvideProfileApiVersionFactory(ProfileModule module)
    {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public String get()
    {
        return provideProfileApiVersion();
    }

    public String provideProfileApiVersion()
    {
        // Throws NullPointerException here if the module was constructed with a null version.
        return Preconditions.checkNotNull(
            module.provideProfileApiVersion(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link String}.
     */
    public static Factory<String> create(ProfileModule module)
    {
        return new ProfileModule_ProvideProfileApiVersionFactory(module);
    }
}

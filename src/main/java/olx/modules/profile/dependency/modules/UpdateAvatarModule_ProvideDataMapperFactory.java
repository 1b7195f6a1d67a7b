package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.profile.data.datasource.openapi2.updateavatar.OpenApi2UpdateAvatarDataMapper;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link OpenApi2UpdateAvatarDataMapper}.
 * <p>
 * The instance is created using the {@link #provideDataMapper()} method which uses
 * a module to construct and return the instance.
 *
 * @see UpdateAvatarModule#provideDataMapper()
 */
public final class UpdateAvatarModule_ProvideDataMapperFactory implements Factory<OpenApi2UpdateAvatarDataMapper>
{
    /**
     * Supplies OpenApi2UpdateAvatarDataMapper by delegating to the module on every get(). This
     * class never caches the instance.
     */
    private final UpdateAvatarModule module;

    public UpdateAvatarModule_ProvideDataMapperFactory(UpdateAvatarModule module)
    {
        // The assert only runs with assertions enabled. Otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OpenApi2UpdateAvatarDataMapper get()
    {
        return provideDataMapper();
    }

    public OpenApi2UpdateAvatarDataMapper provideDataMapper()
    {
        // A null mapper throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideDataMapper(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link OpenApi2UpdateAvatarDataMapper}.
     */
    public static Factory<OpenApi2UpdateAvatarDataMapper> create(UpdateAvatarModule module)
    {
        return new UpdateAvatarModule_ProvideDataMapperFactory(module);
    }
}

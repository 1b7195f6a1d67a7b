package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.profile.data.datasource.openapi2.forgotpassword.OpenApi2ForgotPasswordDataMapper;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link OpenApi2ForgotPasswordDataMapper}.
 * <p>
 * The instance is created using the {@link #provideDataMapper()} method which uses
 * a module to construct and return the instance.
 *
 * @see ForgotPasswordModule#provideDataMapper()
 */
public final class ForgotPasswordModule_ProvideDataMapperFactory implements Factory<OpenApi2ForgotPasswordDataMapper>
{
    /**
     * Supplies OpenApi2ForgotPasswordDataMapper by delegating to the module on every get(). This
     * class never caches the instance itself.
     */
    private final ForgotPasswordModule module;

    public ForgotPasswordModule_ProvideDataMapperFactory(ForgotPasswordModule module)
    {
        // The assert only runs when assertions are enabled. Otherwise a null module is stored here
        // and fails with NullPointerException at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OpenApi2ForgotPasswordDataMapper get()
    {
        return provideDataMapper();
    }

    public OpenApi2ForgotPasswordDataMapper provideDataMapper()
    {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
            module.provideDataMapper(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link OpenApi2ForgotPasswordDataMapper}.
     */
    public static Factory<OpenApi2ForgotPasswordDataMapper> create(ForgotPasswordModule module)
    {
        return new ForgotPasswordModule_ProvideDataMapperFactory(module);
    }
}

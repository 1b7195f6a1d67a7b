package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.profile.data.datasource.ForgotPasswordDataStoreFactory;
import olx.modules.profile.domain.repository.ForgotPasswordRepository;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link ForgotPasswordRepository}.
 * <p>
 * The instance is created using the {@link #provideRepository()} method which uses
 * a module to construct and return the instance.
 *
 * @see ForgotPasswordModule#provideRepository(ForgotPasswordDataStoreFactory)
 */
public final class ForgotPasswordModule_ProvideRepositoryFactory implements Factory<ForgotPasswordRepository>
{
    /**
     * Builds ForgotPasswordRepository through the module. Each get() calls
     * dataStoreFactoryProvider once and hands the result straight to the module.
     */
    private final ForgotPasswordModule module;

    private final Provider<ForgotPasswordDataStoreFactory> dataStoreFactoryProvider;

    public ForgotPasswordModule_ProvideRepositoryFactory(
        ForgotPasswordModule module,
        Provider<ForgotPasswordDataStoreFactory> dataStoreFactoryProvider)
    {
        // Checked only when assertions are enabled. Otherwise a null is stored and fails at the
        // first get(), not at construction.
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public ForgotPasswordRepository get()
    {
        return provideRepository();
    }

    public ForgotPasswordRepository provideRepository()
    {
        // The data store factory is resolved before the module runs. A null repository throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideRepository(
                dataStoreFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ForgotPasswordRepository}.
     */
    public static Factory<ForgotPasswordRepository> create(
            ForgotPasswordModule module,
            Provider<ForgotPasswordDataStoreFactory> dataStoreFactoryProvider)
    {
        return new ForgotPasswordModule_ProvideRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

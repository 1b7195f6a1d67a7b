package olx.modules.profile.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.profile.data.datasource.ForgotPasswordDataStoreFactory;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link ForgotPasswordDataStoreFactory}.
 * <p>
 * The instance is created using the {@link #provideDataStoreFactory()} method which uses
 * a module to construct and return the instance.
 *
 * @see ForgotPasswordModule#provideDataStoreFactory(dagger.Lazy)
 */
public final class ForgotPasswordModule_ProvideFactoryFactory implements Factory<ForgotPasswordDataStoreFactory>
{
    /**
     * Builds ForgotPasswordDataStoreFactory. It holds a plain Provider of DataStore and turns it
     * into the Lazy that the module expects.
     */
    private final ForgotPasswordModule module;

    private final Provider<DataStore> dataStoreProvider;

    public ForgotPasswordModule_ProvideFactoryFactory(
            ForgotPasswordModule module,
            Provider<DataStore> dataStoreProvider)
    {
        // Checked only when assertions are enabled. Otherwise a null is stored and fails on first
        // use.
        assert module != null;
        this.module = module;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public ForgotPasswordDataStoreFactory get()
    {
        return provideDataStoreFactory();
    }

    public ForgotPasswordDataStoreFactory provideDataStoreFactory()
    {
        // Each call makes a new Lazy. That Lazy calls dataStoreProvider at most once, on its first
        // get(), and returns the same DataStore afterwards. Two factories built here never share a
        // DataStore through it.
        return Preconditions.checkNotNull(
            module.provideDataStoreFactory(
                DoubleCheck.lazy(dataStoreProvider)),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ForgotPasswordDataStoreFactory}.
     */
    public static Factory<ForgotPasswordDataStoreFactory> create(
            ForgotPasswordModule module,
            Provider<DataStore> dataStoreProvider)
    {
        return new ForgotPasswordModule_ProvideFactoryFactory(module, dataStoreProvider);
    }
}

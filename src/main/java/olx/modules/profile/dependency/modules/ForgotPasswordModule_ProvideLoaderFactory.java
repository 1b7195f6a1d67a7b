package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.domain.repository.ForgotPasswordRepository;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link BaseLoader}.
 * <p>
 * The instance is created using the {@link #provideLoader()} method which uses
 * a module to construct and return the instance.
 *
 * @see ForgotPasswordModule#provideLoader(ForgotPasswordRepository)
 */
public final class ForgotPasswordModule_ProvideLoaderFactory implements Factory<BaseLoader>
{
    /**
     * Builds the loader through ForgotPasswordModule.provideLoader. Each get() asks
     * repositoryProvider for a repository first.
     */
    private final ForgotPasswordModule module;

    private final Provider<ForgotPasswordRepository> repositoryProvider;

    public ForgotPasswordModule_ProvideLoaderFactory(
        ForgotPasswordModule module,
        Provider<ForgotPasswordRepository> repositoryProvider)
    {
        // Checked only when assertions are enabled. Otherwise a null is stored and fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BaseLoader get()
    {
        return provideLoader();
    }

    public BaseLoader provideLoader()
    {
        // A null loader from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideLoader(
                repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link BaseLoader}.
     */
    public static Factory<BaseLoader> create(
        ForgotPasswordModule module,
        Provider<ForgotPasswordRepository> repositoryProvider)
    {
        return new ForgotPasswordModule_ProvideLoaderFactory(module, repositoryProvider);
    }
}

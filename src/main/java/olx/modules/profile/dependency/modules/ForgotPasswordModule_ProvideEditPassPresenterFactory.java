package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.presentation.presenter.ForgotPasswordPresenter;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link ForgotPasswordPresenter}.
 * <p>
 * The instance is created using the {@link #providePresenter()} method which uses
 * a module to construct and return the instance.
 *
 * @see ForgotPasswordModule#providePresenter(BaseLoader)
 */
public final class ForgotPasswordModule_ProvideEditPassPresenterFactory implements Factory<ForgotPasswordPresenter>
{
    /**
     * Delegates to ForgotPasswordModule.providePresenter. Each get() fetches a loader from the
     * provider and builds a presenter from it.
     */
    private final ForgotPasswordModule module;

    private final Provider<BaseLoader> loaderProvider;

    public ForgotPasswordModule_ProvideEditPassPresenterFactory(
        ForgotPasswordModule module,
        Provider<BaseLoader> loaderProvider)
    {
        // Checked only when assertions are enabled. Otherwise a null is kept and fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public ForgotPasswordPresenter get()
    {
        return providePresenter();
    }

    public ForgotPasswordPresenter providePresenter()
    {
        // The loader is fetched before the module is called. A null presenter throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.providePresenter(
                loaderProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link ForgotPasswordPresenter}.
     */
    public static Factory<ForgotPasswordPresenter> create(
        ForgotPasswordModule module,
        Provider<BaseLoader> loaderProvider)
    {
        return new ForgotPasswordModule_ProvideEditPassPresenterFactory(module, loaderProvider);
    }
}

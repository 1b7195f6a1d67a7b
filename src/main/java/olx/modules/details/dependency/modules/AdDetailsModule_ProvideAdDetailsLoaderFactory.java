/*
 * Supplies the AdDetailsLoader by taking a repository from its provider and passing it to
 * AdDetailsModule.provideAdDetailsLoader, which adds the module's context.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.details.domain.interactor.AdDetailsLoader;
import olx.modules.details.domain.repository.AdDetailsRepository;

public final class AdDetailsModule_ProvideAdDetailsLoaderFactory implements Factory<AdDetailsLoader>
{
    private final AdDetailsModule module;
    private final Provider<AdDetailsRepository> repositoryProvider;

    public AdDetailsModule_ProvideAdDetailsLoaderFactory(AdDetailsModule module, Provider<AdDetailsRepository> repositoryProvider)
    {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AdDetailsLoader get()
    {
        // The repository is fetched on each call and a new AdDetailsLoader is built around it;
        // this class keeps no loader between calls, and a null result becomes a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideAdDetailsLoader(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdDetailsLoader> create(AdDetailsModule module, Provider<AdDetailsRepository> repositoryProvider)
    {
        return new AdDetailsModule_ProvideAdDetailsLoaderFactory(module, repositoryProvider);
    }
}

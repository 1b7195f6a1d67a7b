/*
 * Supplies ClearAdDetailsLoader instances. get() resolves a ClearAdDetailsRepository from its
 * provider and passes it to MyAdDetailsModule.createClearAdDetailsLoader.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myaddetails.domain.interactor.ClearAdDetailsLoader;
import olx.modules.myaddetails.domain.repository.ClearAdDetailsRepository;

public final class MyAdDetailsModule_ProvideClearAdDetailsLoaderFactory
        implements Factory<ClearAdDetailsLoader> {
    private final MyAdDetailsModule module;

    private final Provider<ClearAdDetailsRepository> repositoryProvider;

    public MyAdDetailsModule_ProvideClearAdDetailsLoaderFactory(
            MyAdDetailsModule module,
            Provider<ClearAdDetailsRepository> repositoryProvider) {
        // These checks are skipped unless assertions are enabled, so a null provider otherwise
        // fails only when get() first runs.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ClearAdDetailsLoader get() {
        // Nothing is reused between calls: the repository is resolved and the module method
        // invoked on every get(). A null loader is rejected with this message.
        return Preconditions.checkNotNull(
                module.createClearAdDetailsLoader(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, typed as the Factory interface.
     */
    public static Factory<ClearAdDetailsLoader> create(
            MyAdDetailsModule module,
            Provider<ClearAdDetailsRepository> repositoryProvider) {
        return new MyAdDetailsModule_ProvideClearAdDetailsLoaderFactory(module, repositoryProvider);
    }
}

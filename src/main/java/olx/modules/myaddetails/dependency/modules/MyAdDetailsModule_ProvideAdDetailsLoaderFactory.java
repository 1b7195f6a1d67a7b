/*
 * Supplies MyAdDetailsLoader instances to Dagger. Each get() takes a MyAdDetailsRepository from
 * its provider and hands it to MyAdDetailsModule.createAdDetailsLoader, so the module decides how
 * the loader is built.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myaddetails.domain.interactor.MyAdDetailsLoader;
import olx.modules.myaddetails.domain.repository.MyAdDetailsRepository;

public final class MyAdDetailsModule_ProvideAdDetailsLoaderFactory
        implements Factory<MyAdDetailsLoader> {
    private final MyAdDetailsModule module;

    private final Provider<MyAdDetailsRepository> repositoryProvider;

    public MyAdDetailsModule_ProvideAdDetailsLoaderFactory(MyAdDetailsModule module,
            Provider<MyAdDetailsRepository> repositoryProvider) {
        // Java assertions run only when enabled with -ea. Otherwise a null module or provider is
        // stored and only fails with a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MyAdDetailsLoader get() {
        // Nothing is cached here: every call asks the provider and the module again. A null from
        // the module raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.createAdDetailsLoader(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyAdDetailsLoader> create(MyAdDetailsModule module,
            Provider<MyAdDetailsRepository> repositoryProvider) {
        return new MyAdDetailsModule_ProvideAdDetailsLoaderFactory(module, repositoryProvider);
    }
}

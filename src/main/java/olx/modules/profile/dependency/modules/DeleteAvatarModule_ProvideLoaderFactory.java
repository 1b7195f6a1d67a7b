/*
 * Produces the delete-avatar loader by pulling a repository from repositoryProvider and giving it
 * to the module's provideLoader.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.domain.repository.DeleteAvatarRepository;

public final class DeleteAvatarModule_ProvideLoaderFactory implements Factory<BaseLoader> {
    private final DeleteAvatarModule module;

    private final Provider<DeleteAvatarRepository> repositoryProvider;

    public DeleteAvatarModule_ProvideLoaderFactory(DeleteAvatarModule module, Provider<DeleteAvatarRepository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BaseLoader get() {
        // The result is typed as the general BaseLoader, which is the type the presenter factory's
        // loader provider supplies. A null loader from the module throws NullPointerException
        // here.
        return Preconditions.checkNotNull(module.provideLoader(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLoader> create(DeleteAvatarModule module, Provider<DeleteAvatarRepository> repositoryProvider) {
        return new DeleteAvatarModule_ProvideLoaderFactory(module, repositoryProvider);
    }
}

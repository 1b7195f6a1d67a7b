/*
 * Produces the edit-profile loader by pulling a repository from repositoryProvider and passing it
 * to the module's provideLoader on each get().
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.domain.repository.EditProfileRepository;

public final class EditProfileModule_ProvideProfileLoaderFactory implements Factory<BaseLoader> {
    private final EditProfileModule module;

    private final Provider<EditProfileRepository> repositoryProvider;

    public EditProfileModule_ProvideProfileLoaderFactory(EditProfileModule module, Provider<EditProfileRepository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BaseLoader get() {
        // Returned as BaseLoader, the type that the presenter factory's loader provider supplies.
        // A null loader from the module throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideLoader(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLoader> create(EditProfileModule module, Provider<EditProfileRepository> repositoryProvider) {
        return new EditProfileModule_ProvideProfileLoaderFactory(module, repositoryProvider);
    }
}

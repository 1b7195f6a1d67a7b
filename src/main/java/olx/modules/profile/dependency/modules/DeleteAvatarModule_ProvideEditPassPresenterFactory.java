/*
 * Produces the delete-avatar presenter by fetching a loader from loaderProvider and passing it to
 * the module's providePresenter on each get().
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.presentation.presenter.DeleteAvatarPresenter;

public final class DeleteAvatarModule_ProvideEditPassPresenterFactory implements Factory<DeleteAvatarPresenter> {
    private final DeleteAvatarModule module;

    private final Provider<BaseLoader> loaderProvider;

    public DeleteAvatarModule_ProvideEditPassPresenterFactory(DeleteAvatarModule module, Provider<BaseLoader> loaderProvider) {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public DeleteAvatarPresenter get() {
        // The loader is fetched from the provider on every call. Whether two presenters share a
        // loader therefore depends on how that provider is scoped, not on this class. A null
        // presenter from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAvatarPresenter> create(DeleteAvatarModule module, Provider<BaseLoader> loaderProvider) {
        return new DeleteAvatarModule_ProvideEditPassPresenterFactory(module, loaderProvider);
    }
}

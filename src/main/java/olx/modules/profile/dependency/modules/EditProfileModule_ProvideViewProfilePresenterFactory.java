/*
 * Produces the edit-profile presenter by fetching a loader from loaderProvider and passing it to
 * the module's providePresenter on each get().
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.presentation.presenter.EditProfilePresenter;

public final class EditProfileModule_ProvideViewProfilePresenterFactory implements Factory<EditProfilePresenter> {
    private final EditProfileModule module;

    private final Provider<BaseLoader> loaderProvider;

    public EditProfileModule_ProvideViewProfilePresenterFactory(EditProfileModule module, Provider<BaseLoader> loaderProvider) {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public EditProfilePresenter get() {
        // A new loader is requested for every call. Whether presenters share one depends on that
        // provider's scoping, not on this class. A null presenter from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditProfilePresenter> create(EditProfileModule module, Provider<BaseLoader> loaderProvider) {
        return new EditProfileModule_ProvideViewProfilePresenterFactory(module, loaderProvider);
    }
}

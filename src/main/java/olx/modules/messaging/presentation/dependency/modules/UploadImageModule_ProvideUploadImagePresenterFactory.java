/*
 * Creates an UploadImagePresenter by handing the module the loader provider itself, not a loader,
 * and rejects a null presenter with a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.UploadImageLoader;
import olx.modules.messaging.presentation.presenter.UploadImagePresenter;

public final class UploadImageModule_ProvideUploadImagePresenterFactory implements Factory {
    private final UploadImageModule module;

    /**
     * Kept as a provider because the module method expects a Provider of UploadImageLoader.
     */
    private final Provider<UploadImageLoader> loader;

    public UploadImageModule_ProvideUploadImagePresenterFactory(final UploadImageModule module, final Provider<UploadImageLoader> loader) {
        assert module != null;
        this.module = module;
        assert loader != null;
        this.loader = loader;
    }

    @Override
    public UploadImagePresenter get() {
        // The loader provider is passed without calling get(), so building the presenter creates
        // no loader; the presenter obtains loaders later through this provider.
        return Preconditions.checkNotNull(module.provideUploadImagePresenter(loader), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadImagePresenter> create(final UploadImageModule module, final Provider<UploadImageLoader> loader) {
        return new UploadImageModule_ProvideUploadImagePresenterFactory(module, loader);
    }
}

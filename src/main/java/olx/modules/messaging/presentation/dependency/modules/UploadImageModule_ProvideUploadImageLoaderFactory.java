/*
 * Creates an UploadImageLoader from the current activity and the upload image repository, both
 * pulled from their providers on each get(). It throws a NullPointerException if the module
 * returns null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.UploadImageLoader;
import olx.modules.messaging.domain.repository.UploadImageRepository;

public final class UploadImageModule_ProvideUploadImageLoaderFactory implements Factory {
    private final UploadImageModule module;

    private final Provider<Activity> activity;

    /**
     * Repository provider, called once per get(); whether loaders share a repository depends on
     * how this provider is bound.
     */
    private final Provider<UploadImageRepository> repository;

    public UploadImageModule_ProvideUploadImageLoaderFactory(final UploadImageModule module, final Provider<Activity> activity, final Provider<UploadImageRepository> repository) {
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
        assert repository != null;
        this.repository = repository;
    }

    @Override
    public UploadImageLoader get() {
        // The activity is fetched before the repository, matching the module method's parameter
        // order.
        return Preconditions.checkNotNull(module.provideUploadImageLoader(activity.get(), repository.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadImageLoader> create(final UploadImageModule module, final Provider<Activity> activity, final Provider<UploadImageRepository> repository) {
        return new UploadImageModule_ProvideUploadImageLoaderFactory(module, activity, repository);
    }
}

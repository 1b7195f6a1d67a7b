/*
 * Creates an UploadImageRepository by pulling an UploadImageDataStoreFactory from its provider and
 * passing it to the module, which wraps it in UploadImageRepositoryImpl.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.data.datasource.UploadImageDataStoreFactory;
import olx.modules.messaging.domain.repository.UploadImageRepository;

public final class UploadImageModule_ProvideUploadImageRepositoryFactory implements Factory {
    private final UploadImageModule module;

    private final Provider<UploadImageDataStoreFactory> dataStoreFactory;

    /**
     * Null arguments are caught by the asserts only when assertions are enabled.
     */
    public UploadImageModule_ProvideUploadImageRepositoryFactory(final UploadImageModule module, final Provider<UploadImageDataStoreFactory> dataStoreFactory) {
        assert module != null;
        this.module = module;
        assert dataStoreFactory != null;
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public UploadImageRepository get() {
        // checkNotNull turns a null from the module into a NullPointerException carrying the
        // message shown, so the failure points at this binding instead of at a later consumer.
        return Preconditions.checkNotNull(module.provideUploadImageRepository(dataStoreFactory.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadImageRepository> create(final UploadImageModule module, final Provider<UploadImageDataStoreFactory> dataStoreFactory) {
        return new UploadImageModule_ProvideUploadImageRepositoryFactory(module, dataStoreFactory);
    }
}

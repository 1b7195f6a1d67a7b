/*
 * Builds an UploadImageDataStoreFactory from a context and the data store provider. The provider
 * is wrapped with DoubleCheck.lazy, so the store is created on first use and the same instance is
 * returned afterwards. A null from the module becomes a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.messaging.data.datasource.UploadImageDataStoreFactory;

public final class UploadImageModule_ProvideUploadImageDataStoreFactoryFactory implements Factory {
    private final UploadImageModule module;

    private final Provider<Context> context;

    private final Provider<DataStore> dataStore;

    public UploadImageModule_ProvideUploadImageDataStoreFactoryFactory(final UploadImageModule module, final Provider<Context> context, final Provider<DataStore> dataStore) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert dataStore != null;
        this.dataStore = dataStore;
    }

    @Override
    public UploadImageDataStoreFactory get() {
        // A new Lazy wraps the provider on every get(), so caching holds per returned factory, not
        // across separate get() calls.
        return Preconditions.checkNotNull(module.provideUploadImageDataStoreFactory(context.get(), DoubleCheck.lazy(dataStore)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadImageDataStoreFactory> create(final UploadImageModule module, final Provider<Context> context, final Provider<DataStore> dataStore) {
        return new UploadImageModule_ProvideUploadImageDataStoreFactoryFactory(module, context, dataStore);
    }
}

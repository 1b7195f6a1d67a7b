/*
 * Produces the delete-avatar data store factory and hands it the data store provider wrapped in a
 * Lazy instead of an already built store.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.profile.data.datasource.DeleteAvatarDataStoreFactory;

public final class DeleteAvatarModule_ProvideFactoryFactory implements Factory<DeleteAvatarDataStoreFactory> {
    private final DeleteAvatarModule module;

    private final Provider<DataStore> dataStoreProvider;

    public DeleteAvatarModule_ProvideFactoryFactory(DeleteAvatarModule module, Provider<DataStore> dataStoreProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public DeleteAvatarDataStoreFactory get() {
        // DoubleCheck.lazy defers dataStoreProvider.get() until the Lazy is first read, then
        // returns that same instance on later reads. Each call to this get() creates a new Lazy,
        // so that caching holds per data store factory, not across them.
        return Preconditions.checkNotNull(module.provideDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAvatarDataStoreFactory> create(DeleteAvatarModule module, Provider<DataStore> dataStoreProvider) {
        return new DeleteAvatarModule_ProvideFactoryFactory(module, dataStoreProvider);
    }
}

/*
 * Produces the edit-profile data store factory and gives it the data store provider wrapped in a
 * Lazy rather than a constructed store.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.profile.data.datasource.EditProfileDataStoreFactory;

public final class EditProfileModule_ProvideViewProfileFactoryFactory implements Factory<EditProfileDataStoreFactory> {
    private final EditProfileModule module;

    private final Provider<DataStore> dataStoreProvider;

    public EditProfileModule_ProvideViewProfileFactoryFactory(EditProfileModule module, Provider<DataStore> dataStoreProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public EditProfileDataStoreFactory get() {
        // DoubleCheck.lazy postpones dataStoreProvider.get() until the Lazy is first read, then
        // returns that same instance on later reads. Every call to this get() makes a new Lazy, so
        // each data store factory caches its own store.
        return Preconditions.checkNotNull(module.provideDataStoreFactory(DoubleCheck.lazy(dataStoreProvider)),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditProfileDataStoreFactory> create(EditProfileModule module, Provider<DataStore> dataStoreProvider) {
        return new EditProfileModule_ProvideViewProfileFactoryFactory(module, dataStoreProvider);
    }
}

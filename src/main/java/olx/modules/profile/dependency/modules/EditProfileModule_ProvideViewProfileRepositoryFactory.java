/*
 * Produces the edit-profile repository by obtaining a data store factory from
 * dataStoreFactoryProvider and passing it to the module's provideRepository.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.profile.data.datasource.EditProfileDataStoreFactory;
import olx.modules.profile.domain.repository.EditProfileRepository;

public final class EditProfileModule_ProvideViewProfileRepositoryFactory implements Factory<EditProfileRepository> {
    private final EditProfileModule module;

    private final Provider<EditProfileDataStoreFactory> dataStoreFactoryProvider;

    public EditProfileModule_ProvideViewProfileRepositoryFactory(EditProfileModule module, Provider<EditProfileDataStoreFactory> dataStoreFactoryProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public EditProfileRepository get() {
        // Getting the data store factory here does not build the data store, since the factory
        // holds only a Lazy handle. The store is created only if that handle is read. A null
        // repository from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditProfileRepository> create(EditProfileModule module, Provider<EditProfileDataStoreFactory> dataStoreFactoryProvider) {
        return new EditProfileModule_ProvideViewProfileRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

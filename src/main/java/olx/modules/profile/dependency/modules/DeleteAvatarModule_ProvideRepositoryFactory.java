/*
 * Produces the delete-avatar repository from a data store factory obtained through
 * dataStoreFactoryProvider, and leaves construction to the module's provideRepository.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.profile.data.datasource.DeleteAvatarDataStoreFactory;
import olx.modules.profile.domain.repository.DeleteAvatarRepository;

public final class DeleteAvatarModule_ProvideRepositoryFactory implements Factory<DeleteAvatarRepository> {
    private final DeleteAvatarModule module;

    private final Provider<DeleteAvatarDataStoreFactory> dataStoreFactoryProvider;

    public DeleteAvatarModule_ProvideRepositoryFactory(DeleteAvatarModule module, Provider<DeleteAvatarDataStoreFactory> dataStoreFactoryProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public DeleteAvatarRepository get() {
        // Resolving the data store factory here does not build the data store, because that
        // factory only receives a Lazy handle. The store is created only if and when that handle
        // is read. A null repository from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteAvatarRepository> create(DeleteAvatarModule module, Provider<DeleteAvatarDataStoreFactory> dataStoreFactoryProvider) {
        return new DeleteAvatarModule_ProvideRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

/*
 * Provides ClearAdDetailsRepository instances, the type ClearAdDetailsLoader takes in its
 * constructor. get() takes a MyAdDetailsDataStoreFactory from its provider and lets
 * MyAdDetailsModule.createClearAdDetailsRepository build the repository from it.
 */
package olx.modules.myaddetails.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory;
import olx.modules.myaddetails.domain.repository.ClearAdDetailsRepository;

public final class MyAdDetailsModule_ProvideClearAdDetailRepositoryFactory
        implements Factory<ClearAdDetailsRepository> {
    private final MyAdDetailsModule module;

    private final Provider<MyAdDetailsDataStoreFactory> dataStoreFactoryProvider;

    public MyAdDetailsModule_ProvideClearAdDetailRepositoryFactory(
            MyAdDetailsModule module,
            Provider<MyAdDetailsDataStoreFactory> dataStoreFactoryProvider) {
        // These checks apply only when assertions are enabled. Otherwise a null argument is stored
        // and fails later inside get().
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public ClearAdDetailsRepository get() {
        // Each call fetches a fresh data store factory and calls the module again. A null
        // repository from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createClearAdDetailsRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClearAdDetailsRepository> create(
            MyAdDetailsModule module,
            Provider<MyAdDetailsDataStoreFactory> dataStoreFactoryProvider) {
        return new MyAdDetailsModule_ProvideClearAdDetailRepositoryFactory(
                module, dataStoreFactoryProvider);
    }
}

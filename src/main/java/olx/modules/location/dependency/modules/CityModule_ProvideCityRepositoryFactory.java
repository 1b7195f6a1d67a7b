/*
 * Adapts CityModule.provideCityRepository to a Provider. On each get() it pulls a
 * CityDataStoreFactory and hands it to the module, and it rejects a null result.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.location.data.CityDataStoreFactory;
import olx.modules.location.domain.repository.CityRepository;

public final class CityModule_ProvideCityRepositoryFactory
        implements Factory<CityRepository> {
    private final CityModule module;

    /**
     * The only dependency of the repository; the stores it chooses between come from this factory.
     */
    private final Provider<CityDataStoreFactory> dataStoreFactoryProvider;

    public CityModule_ProvideCityRepositoryFactory(
            CityModule module,
            Provider<CityDataStoreFactory> dataStoreFactoryProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public CityRepository get() {
        // Every call builds a new repository around the data store factory that the provider
        // returns.
        return Preconditions.checkNotNull(
                module.provideCityRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityRepository> create(
            CityModule module,
            Provider<CityDataStoreFactory> dataStoreFactoryProvider) {
        return new CityModule_ProvideCityRepositoryFactory(
                module, dataStoreFactoryProvider);
    }
}

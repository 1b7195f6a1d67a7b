/*
 * Supplies the AdDetailsRepository by taking an AdDetailsDataStoreFactory from its provider and
 * passing it to AdDetailsModule.provideAdDetailRepository.
 */
package olx.modules.details.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.details.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.details.domain.repository.AdDetailsRepository;

public final class AdDetailsModule_ProvideAdDetailRepositoryFactory implements Factory<AdDetailsRepository>
{
    private final AdDetailsModule module;
    private final Provider<AdDetailsDataStoreFactory> dataStoreFactoryProvider;

    /**
     * Asserts are skipped when assertions are disabled, which leaves a null provider to fail
     * later, in get.
     */
    public AdDetailsModule_ProvideAdDetailRepositoryFactory(AdDetailsModule module, Provider<AdDetailsDataStoreFactory> dataStoreFactoryProvider)
    {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public AdDetailsRepository get()
    {
        // Each call fetches the data store factory and wraps it in a new AdDetailsRepositoryImpl;
        // a null return raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAdDetailRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdDetailsRepository> create(AdDetailsModule module, Provider<AdDetailsDataStoreFactory> dataStoreFactoryProvider)
    {
        return new AdDetailsModule_ProvideAdDetailRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

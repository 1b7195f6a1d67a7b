/*
 * Supplies RegionRepository by resolving the RegionDataStoreFactory provider and passing the
 * factory to RegionModule.provideRegionRepository, which wraps it in a RegionRepositoryImpl. The
 * provider is resolved on every get(), never in the constructor.
 */
package olx.modules.location.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.location.data.RegionDataStoreFactory;
import olx.modules.location.domain.repository.RegionRepository;

public final class RegionModule_ProvideRegionRepositoryFactory
        implements Factory<RegionRepository> {

    private final RegionModule module;
    private final Provider<RegionDataStoreFactory> dataStoreFactoryProvider;

    public RegionModule_ProvideRegionRepositoryFactory(RegionModule module,
                                                       Provider<RegionDataStoreFactory> dataStoreFactoryProvider
    ) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public RegionRepository get() {
        // A null repository from the module ends in a NullPointerException carrying the message
        // below. A null provider that got past disabled asserts also fails here.
        return Preconditions.checkNotNull(
                module.provideRegionRepository(
                        dataStoreFactoryProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<RegionRepository> create(RegionModule module,
                                                   Provider<RegionDataStoreFactory> dataStoreFactoryProvider
    ) {
        return new RegionModule_ProvideRegionRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

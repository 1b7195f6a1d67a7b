/*
 * Adapts GetAdDetailsModule.provideAdDetailsRepository to a Factory: each get() pulls an
 * AdDetailsDataStoreFactory from its provider, passes it to the module and rejects a null
 * repository, keeping no instance between calls.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.posting.domain.repository.AdDetailsRepository;

public final class GetAdDetailsModule_ProvideAdDetailRepositoryFactory implements Factory<AdDetailsRepository> {
    private final GetAdDetailsModule module;
    private final Provider<AdDetailsDataStoreFactory> dataStoreFactoryProvider;

    public GetAdDetailsModule_ProvideAdDetailRepositoryFactory(GetAdDetailsModule module, Provider<AdDetailsDataStoreFactory> dataStoreFactoryProvider)
    {
        // These null checks rely on assertions being enabled at runtime; without them a null
        // argument is stored and surfaces only when it is used.
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public AdDetailsRepository get() {
        return provideInstance();
    }

    public AdDetailsRepository provideInstance() {
        // Preconditions.checkNotNull throws NullPointerException carrying the message if the
        // module returns null.
        return Preconditions.checkNotNull(
                module.provideAdDetailsRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdDetailsRepository> create(GetAdDetailsModule module, Provider<AdDetailsDataStoreFactory> dataStoreFactoryProvider) {
        return new GetAdDetailsModule_ProvideAdDetailRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

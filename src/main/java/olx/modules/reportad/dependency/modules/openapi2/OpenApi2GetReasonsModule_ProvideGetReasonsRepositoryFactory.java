/*
 * Builds the get-reasons repository on demand by pulling a GetReasonsDataStoreFactory from its
 * provider and passing it to OpenApi2GetReasonsModule.provideGetReasonsRepository. Each get()
 * constructs a new repository, so code that must share one repository should call get() once and
 * keep the result.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.reportad.data.GetReasonsDataStoreFactory;
import olx.modules.reportad.domain.repository.GetReasonsRepository;

public final class OpenApi2GetReasonsModule_ProvideGetReasonsRepositoryFactory implements Factory<GetReasonsRepository> {

    private final OpenApi2GetReasonsModule module;

    private final Provider<GetReasonsDataStoreFactory> dataStoreFactoryProvider;

    public OpenApi2GetReasonsModule_ProvideGetReasonsRepositoryFactory(OpenApi2GetReasonsModule module, Provider<GetReasonsDataStoreFactory> dataStoreFactoryProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override
    public GetReasonsRepository get() {
        // The data-store factory is fetched first. A null repository from the module raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideGetReasonsRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, with the same non-null expectations on both arguments.
     */
    public static Factory<GetReasonsRepository> create(OpenApi2GetReasonsModule module, Provider<GetReasonsDataStoreFactory> dataStoreFactoryProvider) {
        return new OpenApi2GetReasonsModule_ProvideGetReasonsRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

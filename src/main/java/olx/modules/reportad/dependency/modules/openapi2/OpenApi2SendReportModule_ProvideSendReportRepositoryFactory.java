/*
 * Supplies Dagger with a SendReportRepository that the module builds from a
 * SendReportDataStoreFactory, fetched from its provider on each get call. A null repository is
 * rejected with a NullPointerException.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.reportad.data.SendReportDataStoreFactory;
import olx.modules.reportad.domain.repository.SendReportRepository;

public final class OpenApi2SendReportModule_ProvideSendReportRepositoryFactory implements Factory<SendReportRepository> {
    private final OpenApi2SendReportModule module;
    private final Provider<SendReportDataStoreFactory> dataStoreFactoryProvider;

    @Override
    public SendReportRepository get() {
        return createRepository();
    }

    /**
     * The asserts reject null arguments only when Java assertions are enabled; create forwards to
     * this constructor unchanged.
     */
    public OpenApi2SendReportModule_ProvideSendReportRepositoryFactory(OpenApi2SendReportModule module, Provider<SendReportDataStoreFactory> dataStoreFactoryProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    /**
     * No caching happens here: every get produces whatever the module returns for the current data
     * store factory.
     */
    public SendReportRepository createRepository() {
        return Preconditions.checkNotNull(
                module.provideSendReportRepository(dataStoreFactoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SendReportRepository> create(OpenApi2SendReportModule module, Provider<SendReportDataStoreFactory> dataStoreFactoryProvider) {
        return new OpenApi2SendReportModule_ProvideSendReportRepositoryFactory(module, dataStoreFactoryProvider);
    }
}

/*
 * Supplies the PaymentLogsRepository. Each get() fetches a PurchaseLogDataStoreFactory from its
 * provider and passes it to the module's providePostPurchaseLogsRepository, which wraps it in a
 * PaymentLogsRepositoryImpl.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;
import olx.modules.payment.domain.repository.PaymentLogsRepository;

public final class PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsRepositoryFactory implements Factory {
    private final Provider<PurchaseLogDataStoreFactory> factoryProvider;
    private final PostPurchaseLogModuleOpenApi2 module;

    @Override
    public Object get() {
        return providePostPurchaseLogsRepository();
    }

    public PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsRepositoryFactory(PostPurchaseLogModuleOpenApi2 module, Provider<PurchaseLogDataStoreFactory> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.factoryProvider = provider;
    }

    /**
     * The module creates a new repository on each invocation, so every call here returns a fresh
     * one. A null would throw a NullPointerException.
     */
    public PaymentLogsRepository providePostPurchaseLogsRepository() {
        return Preconditions.checkNotNull(this.module.providePostPurchaseLogsRepository(this.factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the factory as Factory<PaymentLogsRepository>, the type the graph requests.
     */
    public static Factory<PaymentLogsRepository> create(PostPurchaseLogModuleOpenApi2 module, Provider<PurchaseLogDataStoreFactory> provider) {
        return new PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsRepositoryFactory(module, provider);
    }
}

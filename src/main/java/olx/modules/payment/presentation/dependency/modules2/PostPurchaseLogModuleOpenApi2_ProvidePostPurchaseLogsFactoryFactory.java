/*
 * Supplies the PurchaseLogDataStoreFactory. Each get() wraps the DataStore provider in a Lazy and
 * passes it to the module's providePurchaseLogDataStoreFactory.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;

public final class PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsFactoryFactory implements Factory {
    private final Provider<DataStore> dataStoreProvider;
    private final PostPurchaseLogModuleOpenApi2 module;

    @Override
    public Object get() {
        return providePostPurchaseLogsFactory();
    }

    /**
     * The asserts check the arguments only when assertions are enabled. Otherwise a null is stored
     * and fails at get().
     */
    public PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsFactoryFactory(PostPurchaseLogModuleOpenApi2 module, Provider<DataStore> dataStoreProvider) {
        assert module != null;
        this.module = module;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    /**
     * DoubleCheck.lazy creates a new Lazy on each call. That Lazy invokes the provider at most
     * once, on its first get(), and returns the same DataStore afterward, so the store is built
     * only if the factory uses it.
     */
    public PurchaseLogDataStoreFactory providePostPurchaseLogsFactory() {
        return Preconditions.checkNotNull(this.module.providePurchaseLogDataStoreFactory(DoubleCheck.lazy(this.dataStoreProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PurchaseLogDataStoreFactory> create(PostPurchaseLogModuleOpenApi2 module, Provider<DataStore> dataStoreProvider) {
        return new PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsFactoryFactory(module, dataStoreProvider);
    }
}

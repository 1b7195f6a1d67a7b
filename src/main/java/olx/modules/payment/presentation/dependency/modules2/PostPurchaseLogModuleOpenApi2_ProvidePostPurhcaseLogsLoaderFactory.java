/*
 * Supplies the post-purchase log BaseLoader. Each get() reads a PaymentLogsRepository and calls
 * the module's providePostPaymentLogsLoader, which builds a PostPaymentLogsLoader bound to the
 * module's activity.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.PaymentLogsRepository;

public final class PostPurchaseLogModuleOpenApi2_ProvidePostPurhcaseLogsLoaderFactory implements Factory {
    private final PostPurchaseLogModuleOpenApi2 module;
    private final Provider<PaymentLogsRepository> paymentLogsRepositoryProvider;

    @Override
    public Object get() {
        return providePostPurchaseLogsLoader();
    }

    /**
     * The asserts check the arguments only when assertions are enabled. A null stored here fails
     * later, at get().
     */
    public PostPurchaseLogModuleOpenApi2_ProvidePostPurhcaseLogsLoaderFactory(PostPurchaseLogModuleOpenApi2 module, Provider<PaymentLogsRepository> paymentLogsRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert paymentLogsRepositoryProvider != null;
        this.paymentLogsRepositoryProvider = paymentLogsRepositoryProvider;
    }

    /**
     * The repository is fetched and a loader built anew on each call. Only the activity comes from
     * module state, so every loader from one module shares it.
     */
    public BaseLoader providePostPurchaseLogsLoader() {
        return Preconditions.checkNotNull(this.module.providePostPaymentLogsLoader(this.paymentLogsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseLoader> create(PostPurchaseLogModuleOpenApi2 module, Provider<PaymentLogsRepository> paymentLogsRepositoryProvider) {
        return new PostPurchaseLogModuleOpenApi2_ProvidePostPurhcaseLogsLoaderFactory(module, paymentLogsRepositoryProvider);
    }
}

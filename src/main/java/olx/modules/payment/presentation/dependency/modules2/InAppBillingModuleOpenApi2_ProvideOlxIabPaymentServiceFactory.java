/*
 * Supplies the OpenApi2OlxIabPaymentService. The static create builds the factory from the module
 * and a RestAdapter provider. Each get() resolves the adapter and calls the module's
 * provideOlxIabPaymentService.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;

import retrofit.RestAdapter;

public final class InAppBillingModuleOpenApi2_ProvideOlxIabPaymentServiceFactory implements Factory {
    private final InAppBillingModuleOpenApi2 module;
    private final Provider<RestAdapter> restAdapterProvider;

    @Override
    public Object get() {
        return provideOlxIabPaymentService();
    }

    /**
     * The asserts only run when the JVM has assertions enabled. Otherwise null arguments are
     * stored and fail later, at get().
     */
    public InAppBillingModuleOpenApi2_ProvideOlxIabPaymentServiceFactory(InAppBillingModuleOpenApi2 module, Provider<RestAdapter> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.restAdapterProvider = provider;
    }

    /**
     * Nothing is cached in this factory: each call resolves the RestAdapter and asks the module
     * for a service again.
     */
    public OpenApi2OlxIabPaymentService provideOlxIabPaymentService() {
        return Preconditions.checkNotNull(this.module.provideOlxIabPaymentService(this.restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2OlxIabPaymentService> create(InAppBillingModuleOpenApi2 module, Provider<RestAdapter> provider) {
        return new InAppBillingModuleOpenApi2_ProvideOlxIabPaymentServiceFactory(module, provider);
    }
}

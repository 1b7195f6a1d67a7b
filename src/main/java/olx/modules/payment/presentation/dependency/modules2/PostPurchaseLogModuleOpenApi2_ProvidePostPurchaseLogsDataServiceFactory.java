/*
 * Builds the post-purchase log DataStore. create stores the module and five providers. Each get()
 * resolves those providers and calls the module's providePostPurchaseLogDataStore, which
 * constructs an OpenApi2PurchaseLogDataStore. The factory holds no other state and caches nothing,
 * so every get() asks every provider again.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi2.purchaselog.OpenApi2PurchaseLogDataMapper;

public final class PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsDataServiceFactory implements Factory {
    private final PostPurchaseLogModuleOpenApi2 module;
    private final Provider<ApiToDataMapper> openApiToDataMapperProvider;
    private final Provider<OAuthManager> oAuthManagerProvider;
    private final Provider<OpenApi2PurchaseLogDataMapper> openApi2PurchaseLogDataMapperProvider;
    private final Provider<OpenApi2OlxIabPaymentService> openApi2OlxIabPaymentServiceProvider;
    private final Provider<String> inAppApiVersionProvider;

    @Override
    public Object get() {
        return providePostPurchaseLogsDataService();
    }

    /**
     * Parameter order is module, OAuth manager, version, API mapper, payment service, purchase log
     * mapper, the same order providePostPurchaseLogDataStore expects. Callers of create must pass
     * the providers in that sequence. The asserts reject nulls only when assertions are enabled.
     */
    public PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsDataServiceFactory(PostPurchaseLogModuleOpenApi2 module, Provider<OAuthManager> oAuthManagerProvider, Provider<String> inAppApiVersionProvider, Provider<ApiToDataMapper> openApiToDataMapperProvider, Provider<OpenApi2OlxIabPaymentService> openApi2OlxIabPaymentServiceProvider, Provider<OpenApi2PurchaseLogDataMapper> openApi2PurchaseLogDataMapperProvider) {
        assert module != null;
        this.module = module;
        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;
        assert inAppApiVersionProvider != null;
        this.inAppApiVersionProvider = inAppApiVersionProvider;
        assert openApiToDataMapperProvider != null;
        this.openApiToDataMapperProvider = openApiToDataMapperProvider;
        assert openApi2OlxIabPaymentServiceProvider != null;
        this.openApi2OlxIabPaymentServiceProvider = openApi2OlxIabPaymentServiceProvider;
        assert openApi2PurchaseLogDataMapperProvider != null;
        this.openApi2PurchaseLogDataMapperProvider = openApi2PurchaseLogDataMapperProvider;
    }

    /**
     * Providers are resolved in the module method's parameter order: OAuth manager, version, API
     * mapper, service, data mapper. The module then reorders them for the
     * OpenApi2PurchaseLogDataStore constructor. A null result raises a NullPointerException.
     */
    public DataStore providePostPurchaseLogsDataService() {
        return Preconditions.checkNotNull(this.module.providePostPurchaseLogDataStore(this.oAuthManagerProvider.get(), this.inAppApiVersionProvider.get(), this.openApiToDataMapperProvider.get(), this.openApi2OlxIabPaymentServiceProvider.get(), this.openApi2PurchaseLogDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor. It returns the factory typed as
     * Factory<DataStore>, which is how the graph asks for it.
     */
    public static Factory<DataStore> create(PostPurchaseLogModuleOpenApi2 module, Provider<OAuthManager> oAuthManagerProvider, Provider<String> inAppApiVersionProvider, Provider<ApiToDataMapper> openApiToDataMapperProvider, Provider<OpenApi2OlxIabPaymentService> openApi2OlxIabPaymentServiceProvider, Provider<OpenApi2PurchaseLogDataMapper> openApi2PurchaseLogDataMapperProvider) {
        return new PostPurchaseLogModuleOpenApi2_ProvidePostPurchaseLogsDataServiceFactory(module, oAuthManagerProvider, inAppApiVersionProvider, openApiToDataMapperProvider, openApi2OlxIabPaymentServiceProvider, openApi2PurchaseLogDataMapperProvider);
    }
}

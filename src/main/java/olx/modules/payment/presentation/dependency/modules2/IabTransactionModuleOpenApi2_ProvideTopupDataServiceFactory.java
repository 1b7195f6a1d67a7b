/*
 * Builds the product DataStore for the top-up flow. Each get() gathers six inputs from providers:
 * the activity, the payment API version string, the payment service, the OAuth manager and two
 * mappers. It hands them to the module's provideProductDataStore and checks the result, so no null
 * DataStore enters the graph.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataMapper;

public final class IabTransactionModuleOpenApi2_ProvideTopupDataServiceFactory implements Factory {
    private IabTransactionModuleOpenApi2 module;
    private Provider<Activity> activityProvider;
    private Provider<ApiToDataMapper> apiToDataMapperProvider;
    private Provider<OAuthManager> oAuthManagerProvider;
    private Provider<OpenApi2OlxIabPaymentService> openApi2OlxIabPaymentServiceProvider;
    private Provider<OpenApi2ProductDataMapper> openApi2ProductDataMapperProvider;
    private Provider<String> paymentApiVersionProvider;

    @Override
    public Object get() {
        return provideTopupDataService();
    }

    /**
     * Arguments must follow provideProductDataStore's parameter order: activity, version, service,
     * OAuth manager, product mapper, then API mapper. Every provider is asked again on each call,
     * so unscoped providers yield new objects per DataStore.
     */
    public DataStore provideTopupDataService() {
        return Preconditions.checkNotNull(this.module.provideProductDataStore(this.activityProvider.get(), this.paymentApiVersionProvider.get(), this.openApi2OlxIabPaymentServiceProvider.get(), this.oAuthManagerProvider.get(), this.openApi2ProductDataMapperProvider.get(), this.apiToDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger module that exposes the in-app billing API version string given at construction. It also
 * builds the OpenApi2OlxIabPaymentService from an injected RestAdapter. Both bindings are
 * application scoped.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class InAppBillingModuleOpenApi2 {

    private final String apiVersion;

    public InAppBillingModuleOpenApi2(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Named
    @Provides
    @ApplicationScope
    String provideInAppApiVersion() {
        return apiVersion;
    }

    @Named
    @Provides
    @ApplicationScope
    public OpenApi2OlxIabPaymentService provideOlxIabPaymentService(@Named RestAdapter restAdapter) {
        // Retrofit's RestAdapter.create builds an implementation of the service interface from its
        // annotated methods.
        return restAdapter.create(OpenApi2OlxIabPaymentService.class);
    }
}

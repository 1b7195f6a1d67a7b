/*
 * Supplies an OlxIabPaymentService by resolving a RestAdapter from its provider and passing it to
 * InAppBillingModule.provideOlxIabPaymentService.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.contract.OlxIabPaymentService;

import retrofit.RestAdapter;

public final class InAppBillingModule_ProvideOlxIabPaymentServiceFactory implements Factory<OlxIabPaymentService> {
  private InAppBillingModule module;

  private Provider<RestAdapter> restAdapterProvider;

  @Override
  public OlxIabPaymentService get() {  
    // The RestAdapter is fetched anew on each get(), and a null service triggers a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
    		module.provideOlxIabPaymentService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger module that exposes an API version string and an OlxIabPaymentService created from a
 * RestAdapter, both marked with the application scope.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class InAppBillingModule
{

  @Named
  @ApplicationScope
  @Provides
  String getApiVersion() {
    return apiVersion;
  }

  @Named
  @ApplicationScope
  @Provides
  public OlxIabPaymentService provideOlxIabPaymentService(@Named RestAdapter restAdapter) {
    // RestAdapter.create builds an implementation of the OlxIabPaymentService interface from its
    // annotated methods.
    return restAdapter.create(OlxIabPaymentService.class);
  }

  private String apiVersion;
}

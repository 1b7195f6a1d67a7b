/*
 * Produces the verification service on demand. get() fetches the RestAdapter from its provider,
 * has the module create the service from it, and rejects a null result.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;

import retrofit.RestAdapter;

public final class PhoneVerificationModule_ProvideUserVerificationServiceFactory implements Factory<OpenApiUserVerificationService> {
  private PhoneVerificationModule module;

  private Provider<RestAdapter> restAdapterProvider;

  @Override 
  public OpenApiUserVerificationService get() {
    // The adapter provider is read on every call, and the module then asks Retrofit for an
    // implementation of the service interface.
    return Preconditions.checkNotNull(
        module.provideUserVerificationService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are asserted non-null, but the asserts run only with assertions enabled.
   */
  public PhoneVerificationModule_ProvideUserVerificationServiceFactory(
      PhoneVerificationModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Has the same effect as the constructor, returning Factory<OpenApiUserVerificationService>.
   */
  public static Factory<OpenApiUserVerificationService> create(
      PhoneVerificationModule module, Provider<RestAdapter> restAdapterProvider) {
    return new PhoneVerificationModule_ProvideUserVerificationServiceFactory(
        module, restAdapterProvider);
  }
}

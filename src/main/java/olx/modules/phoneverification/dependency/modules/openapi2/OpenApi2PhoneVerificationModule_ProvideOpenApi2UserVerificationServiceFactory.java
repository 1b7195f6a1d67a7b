/*
 * Supplies the user verification service. get() calls provideService(), which takes a RestAdapter
 * from its provider and passes it to the module's provideUserVerificationService. Both references
 * are final and set once in the constructor, which asserts that each is non-null.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;

import retrofit.RestAdapter;

public final class OpenApi2PhoneVerificationModule_ProvideOpenApi2UserVerificationServiceFactory implements Factory<OpenApi2UserVerificationService> {
  private final OpenApi2PhoneVerificationModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  @Override
  public OpenApi2UserVerificationService get() {
    return provideService();
  }

  public OpenApi2PhoneVerificationModule_ProvideOpenApi2UserVerificationServiceFactory(OpenApi2PhoneVerificationModule module,
        Provider<RestAdapter> restAdapterProvider) {
    // These asserts run only with JVM assertions enabled. Without them, a null argument fails as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

    public OpenApi2UserVerificationService provideService() {
    // A null service from the module becomes a NullPointerException with this message instead of
    // being handed to callers.
    return Preconditions.checkNotNull(module.provideUserVerificationService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2UserVerificationService> create(OpenApi2PhoneVerificationModule module, Provider<RestAdapter> restAdapterProvider) {
    return new OpenApi2PhoneVerificationModule_ProvideOpenApi2UserVerificationServiceFactory(module, restAdapterProvider);
  }
}

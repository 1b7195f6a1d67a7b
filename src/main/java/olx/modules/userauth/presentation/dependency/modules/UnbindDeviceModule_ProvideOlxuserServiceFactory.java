/*
 * Supplies the OpenApi2AuthService for device unbinding: each get() takes a RestAdapter from the
 * provider and lets the module build the service from it with create(), rejecting a null result.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.contract.OpenApi2AuthService;

import retrofit.RestAdapter;

public final class UnbindDeviceModule_ProvideOlxuserServiceFactory implements Factory<OpenApi2AuthService> {
  private final UnbindDeviceModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public UnbindDeviceModule_ProvideOlxuserServiceFactory(UnbindDeviceModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpenApi2AuthService get() {
    return provideAuthService();
  }

  public OpenApi2AuthService provideAuthService() {
    // The adapter is fetched again on every call and nothing is cached here, so each call has the
    // module ask the adapter to create another service implementation.
    return Preconditions.checkNotNull(
    module.provideAuthService(restAdapterProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2AuthService> create(UnbindDeviceModule module, Provider<RestAdapter> restAdapterProvider) {
    return new UnbindDeviceModule_ProvideOlxuserServiceFactory(module, restAdapterProvider);
  }
}

/*
 * Supplies BindTokenService instances by taking a RestAdapter from its provider and handing it to
 * BindTokenModule.provideOlxBindTokenService, rejecting a null service.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import sea.olxsulley.entrance.data.contract.BindTokenService;

public final class BindTokenModule_ProvideOlxBindTokenServiceFactory implements Factory<BindTokenService> {
  private final BindTokenModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public BindTokenModule_ProvideOlxBindTokenServiceFactory(BindTokenModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only when the JVM enables assertions, so otherwise a null provider fails
    // later inside get().
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public BindTokenService get() {
    // The factory stores no result, so each call creates a fresh service from whatever adapter the
    // provider returns at that moment.
    return Preconditions.checkNotNull(
        module.provideOlxBindTokenService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindTokenService> create(BindTokenModule module, Provider<RestAdapter> restAdapterProvider) {
    return new BindTokenModule_ProvideOlxBindTokenServiceFactory(module, restAdapterProvider);
  }
}

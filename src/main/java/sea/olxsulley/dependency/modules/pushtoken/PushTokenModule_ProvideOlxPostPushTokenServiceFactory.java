/*
 * Builds PostPushTokenService objects: on each get() it asks the RestAdapter provider for an
 * adapter and passes it to PushTokenModule.providePostPushTokenService, which creates the Retrofit
 * service from the interface. The constructor's assert checks run only when Java assertions are
 * enabled, so otherwise a null module or provider only shows up when get() is called.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import sea.olxsulley.entrance.data.contract.PostPushTokenService;

public final class PushTokenModule_ProvideOlxPostPushTokenServiceFactory implements Factory<PostPushTokenService> {
  private final PushTokenModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public PushTokenModule_ProvideOlxPostPushTokenServiceFactory(PushTokenModule module, Provider<RestAdapter> restAdapterProvider)   {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override  
  public PostPushTokenService get() {  
    return Preconditions.checkNotNull(
        module.providePostPushTokenService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostPushTokenService> create(PushTokenModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new PushTokenModule_ProvideOlxPostPushTokenServiceFactory(module, restAdapterProvider);
  }
}

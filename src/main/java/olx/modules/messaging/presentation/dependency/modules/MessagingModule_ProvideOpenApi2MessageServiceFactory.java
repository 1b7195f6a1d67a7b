/*
 * Supplies the messaging web-service interface. Each request first resolves a RestAdapter, then
 * lets the module create the service from it. A null service is rejected with a
 * NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.data.contract.OpenApi2MessageService;

import retrofit.RestAdapter;

public final class MessagingModule_ProvideOpenApi2MessageServiceFactory implements Factory {
  private final MessagingModule module;

  /**
   * Fetched on every request, so the service is recreated each time this factory is called
   * directly.
   */
  private final Provider<RestAdapter> restAdapter;

  @Override
  public Object get() {
    return provideOpenApi2MessageService();
  }

  public MessagingModule_ProvideOpenApi2MessageServiceFactory(MessagingModule module,
      Provider<RestAdapter> restAdapter) {
    assert module != null;
    this.module = module;
    assert restAdapter != null;
    this.restAdapter = restAdapter;
  }

  /**
   * If the module were ever to return null, checkNotNull would throw a NullPointerException with
   * the fixed message.
   */
  public OpenApi2MessageService provideOpenApi2MessageService() {
    return Preconditions.checkNotNull(
        module.openApi2MessageService(restAdapter.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2MessageService> create(MessagingModule module,
      Provider<RestAdapter> restAdapter) {
    return new MessagingModule_ProvideOpenApi2MessageServiceFactory(module, restAdapter);
  }
}

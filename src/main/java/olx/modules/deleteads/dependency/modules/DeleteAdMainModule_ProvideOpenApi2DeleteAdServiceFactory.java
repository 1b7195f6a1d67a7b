/*
 * Produces the delete-ad service for the dependency graph by asking the module to build it from
 * the RestAdapter that the provider supplies. Each get() fetches the adapter, calls the module's
 * provider method and rejects a null result.
 */
package olx.modules.deleteads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deleteads.data.contract.OpenApi2DeleteAdService;

import retrofit.RestAdapter;

public final class DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory
    implements Factory<OpenApi2DeleteAdService> {
  private final DeleteAdMainModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory(DeleteAdMainModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpenApi2DeleteAdService get() {  
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null handed to the consumer.
    return Preconditions.checkNotNull(
        module.provideOpenApi2DeleteAdService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2DeleteAdService> create(DeleteAdMainModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory(module, restAdapterProvider);
  }
}

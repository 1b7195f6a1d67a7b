/*
 * Supplies the OpenApi2PostingService by resolving a RestAdapter and passing it to
 * PostingModule.providePostingService, which asks Retrofit to implement the service interface. The
 * RestAdapter provider is resolved on each get, and the module creates a new service
 * implementation from it each time.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.data.contract.OpenApi2PostingService;

import retrofit.RestAdapter;

public final class PostingModule_ProvidePostingServiceFactory implements Factory<OpenApi2PostingService> {
  private final PostingModule module;

  /**
   * The RestAdapter whose configuration the resulting service uses for its requests.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public PostingModule_ProvidePostingServiceFactory(PostingModule module,
      Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public OpenApi2PostingService get() {
    return providePostingService();
  }

  public OpenApi2PostingService providePostingService() {  
    // A null service throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostingService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2PostingService> create(PostingModule module,
      Provider<RestAdapter> restAdapterProvider) {  
    return new PostingModule_ProvidePostingServiceFactory(module, restAdapterProvider);
  }
}

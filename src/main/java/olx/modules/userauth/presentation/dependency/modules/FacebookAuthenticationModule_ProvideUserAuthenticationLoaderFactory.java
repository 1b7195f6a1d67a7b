/*
 * Adapts the Facebook module's loader provider to Dagger's Factory interface. get() collects a
 * context, a repository and a request model from three providers and passes them to
 * provideUserAuthenticationLoader. That method forwards to the module's overridable createLoader,
 * so the concrete loader depends on the module instance rather than on this class.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public final class FacebookAuthenticationModule_ProvideUserAuthenticationLoaderFactory
    implements Factory<UserAuthenticationLoader> {
  private final FacebookAuthenticationModule module;

  /**
   * None of the three providers is called at construction; each is called once per get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserAuthenticationRepository> repositoryProvider;

  private final Provider<RequestModel> requestModelProvider;

  /**
   * The asserts apply only with assertions enabled; otherwise a null provider shows up as
   * NullPointerException in get().
   */
  public FacebookAuthenticationModule_ProvideUserAuthenticationLoaderFactory(
      FacebookAuthenticationModule module,
      Provider<Context> contextProvider,
      Provider<UserAuthenticationRepository> repositoryProvider,
      Provider<RequestModel> requestModelProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  @Override
  public UserAuthenticationLoader get() {  
    // The arguments are evaluated left to right: context, then repository, then request model. If
    // an earlier provider throws, the later ones are never called. A null loader from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserAuthenticationLoader(contextProvider.get(), repositoryProvider.get(), requestModelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path, typed as the Factory interface.
   */
  public static Factory<UserAuthenticationLoader> create(
      FacebookAuthenticationModule module,
      Provider<Context> contextProvider,
      Provider<UserAuthenticationRepository> repositoryProvider,
      Provider<RequestModel> requestModelProvider) {  
    return new FacebookAuthenticationModule_ProvideUserAuthenticationLoaderFactory(module, contextProvider, repositoryProvider, requestModelProvider);
  }
}

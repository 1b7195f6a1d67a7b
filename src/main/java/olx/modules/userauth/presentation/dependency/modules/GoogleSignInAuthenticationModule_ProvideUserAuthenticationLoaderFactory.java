/*
 * Builds a UserAuthenticationLoader for Google sign-in from three injected inputs: a Context, a
 * repository and a request model. Each get() takes one value from each provider, in context,
 * repository, request-model order, and passes them to the module's
 * provideUserAuthenticationLoader(), rejecting a null return. The factory keeps no state beyond
 * the module and the three providers set in the constructor.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public final class GoogleSignInAuthenticationModule_ProvideUserAuthenticationLoaderFactory implements Factory<UserAuthenticationLoader> {
  private final GoogleSignInAuthenticationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserAuthenticationRepository> repositoryProvider;
  private final Provider<RequestModel> requestModelProvider;

  /**
   * The asserts check for null only when assertions are enabled with -ea; with them off, a null
   * provider is kept and fails at the first get().
   */
  public GoogleSignInAuthenticationModule_ProvideUserAuthenticationLoaderFactory(GoogleSignInAuthenticationModule module, Provider<Context> contextProvider, Provider<UserAuthenticationRepository> repositoryProvider, Provider<RequestModel> requestModelProvider) {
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
    return provideLoader();
  }

  /**
   * The providers are queried on every call, so repeated calls build loaders from whatever each
   * provider returns at that moment; nothing is reused here.
   */
  public UserAuthenticationLoader provideLoader() {
    return Preconditions.checkNotNull(
    module.provideUserAuthenticationLoader(contextProvider.get(), repositoryProvider.get(), requestModelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAuthenticationLoader> create(GoogleSignInAuthenticationModule module, Provider<Context> contextProvider, Provider<UserAuthenticationRepository> repositoryProvider, Provider<RequestModel> requestModelProvider) {
    return new GoogleSignInAuthenticationModule_ProvideUserAuthenticationLoaderFactory(module, contextProvider, repositoryProvider, requestModelProvider);
  }
}

/*
 * Adapts the email module's loader provider to Dagger's Factory interface. get() gathers a
 * context, a repository and a request model from three providers and passes them to
 * provideUserAuthenticationLoader. That method delegates to the module's overridable createLoader,
 * so a module subclass controls the concrete loader without this class changing.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public final class EmailAuthenticationModule_ProvideUserAuthenticationLoaderFactory
    implements Factory<UserAuthenticationLoader> {
  private final EmailAuthenticationModule module;

  /**
   * The three providers are only stored at construction; each is called once per get(), in the
   * order the arguments are written.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserAuthenticationRepository> repositoryProvider;

  private final Provider<RequestModel> requestModelProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null provider fails with
   * NullPointerException during get().
   */
  public EmailAuthenticationModule_ProvideUserAuthenticationLoaderFactory(
      EmailAuthenticationModule module,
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
    // Java evaluates the arguments left to right, so context is fetched first, then repository,
    // then request model; an exception in one stops the later ones. A null loader from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserAuthenticationLoader(contextProvider.get(), repositoryProvider.get(), requestModelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<UserAuthenticationLoader> create(
      EmailAuthenticationModule module,
      Provider<Context> contextProvider,
      Provider<UserAuthenticationRepository> repositoryProvider,
      Provider<RequestModel> requestModelProvider) {  
    return new EmailAuthenticationModule_ProvideUserAuthenticationLoaderFactory(module, contextProvider, repositoryProvider, requestModelProvider);
  }
}

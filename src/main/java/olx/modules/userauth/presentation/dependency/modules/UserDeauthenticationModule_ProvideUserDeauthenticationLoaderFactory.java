/*
 * Supplies the UserDeauthenticationLoader to Dagger by combining a Context, the deauthentication
 * repository and a RequestModel through the module's provideUserDeauthenticationLoader. Each get()
 * pulls one value from each of the three providers passed to create or to the constructor, and a
 * null loader is rejected with a NullPointerException.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserDeauthenticationLoader;
import olx.modules.userauth.domain.repository.UserDeauthenticationRepository;

public final class UserDeauthenticationModule_ProvideUserDeauthenticationLoaderFactory
    implements Factory<UserDeauthenticationLoader> {
  private final UserDeauthenticationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserDeauthenticationRepository> repositoryProvider;
  /**
   * The request model is fetched per get(), so each loader built here gets whatever this provider
   * yields at that moment.
   */
  private final Provider<RequestModel> mRequestModelProvider;

  public UserDeauthenticationModule_ProvideUserDeauthenticationLoaderFactory(
      UserDeauthenticationModule module,
      Provider<Context> contextProvider,
      Provider<UserDeauthenticationRepository> repositoryProvider,
      Provider<RequestModel> mRequestModelProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up only when
    // get() calls it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert mRequestModelProvider != null;
    this.mRequestModelProvider = mRequestModelProvider;
  }

  @Override
  public UserDeauthenticationLoader get() {
    // The provider order matches the module method's parameters: context, repository, request
    // model.
    return Preconditions.checkNotNull(
        module.provideUserDeauthenticationLoader(
            contextProvider.get(), repositoryProvider.get(), mRequestModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDeauthenticationLoader> create(
      UserDeauthenticationModule module,
      Provider<Context> contextProvider,
      Provider<UserDeauthenticationRepository> repositoryProvider,
      Provider<RequestModel> mRequestModelProvider) {
    return new UserDeauthenticationModule_ProvideUserDeauthenticationLoaderFactory(
        module, contextProvider, repositoryProvider, mRequestModelProvider);
  }
}

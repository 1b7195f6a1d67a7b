/*
 * Provides the UserSession by taking a Context from its provider and calling
 * UserAuthenticationModule.provideUserSession, which in turn uses UserSession.getInstance.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.session.UserSession;

public final class UserAuthenticationModule_ProvideUserSessionFactory implements Factory<UserSession> {
  private UserAuthenticationModule module;
  private Provider<Context> contextProvider;

  /**
   * Stores both arguments without any check, so a null module or provider is not caught here and
   * would throw only when get() runs.
   */
  public UserAuthenticationModule_ProvideUserSessionFactory(
      UserAuthenticationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<UserSession> create(
      UserAuthenticationModule module, Provider<Context> contextProvider) {
    return new UserAuthenticationModule_ProvideUserSessionFactory(module, contextProvider);
  }

  @Override 
  public UserSession get() {
    return provideUserSession();
  }

  /**
   * Asks the provider for a Context on every call and throws NullPointerException with the message
   * below if the module returns null.
   */
  public UserSession provideUserSession() {  
    return Preconditions.checkNotNull(
        module.provideUserSession(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

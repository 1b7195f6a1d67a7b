/*
 * Dagger MembersInjector that sets the presenter field of a BaseUserDeauthenticationFragment from
 * a UserDeauthenticationPresenter provider. The provider is asked once for each injectMembers
 * call.
 */
package olx.modules.userauth.presentation.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.userauth.presentation.presenter.UserDeauthenticationPresenter;

public final class BaseUserDeauthenticationFragment_MembersInjector implements MembersInjector<BaseUserDeauthenticationFragment> {
  private final Provider<UserDeauthenticationPresenter> presenterProvider;

  public BaseUserDeauthenticationFragment_MembersInjector(Provider<UserDeauthenticationPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseUserDeauthenticationFragment> create(Provider<UserDeauthenticationPresenter> presenterProvider) {  
    return new BaseUserDeauthenticationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseUserDeauthenticationFragment instance) {  
    // A null fragment fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

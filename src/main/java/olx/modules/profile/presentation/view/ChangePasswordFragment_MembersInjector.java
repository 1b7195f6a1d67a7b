/*
 * Fills ChangePasswordFragment's injected fields from two providers. create and the constructor
 * store the providers, and injectMembers then assigns the presenter and request model fields
 * directly, which works because both fields are package-private in this package.
 */
package olx.modules.profile.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<UpdatePasswordPresenter> presenterProvider;
  private final Provider<UpdatePasswordRequestModel> requestModelProvider;

  public ChangePasswordFragment_MembersInjector(Provider<UpdatePasswordPresenter> presenterProvider, Provider<UpdatePasswordRequestModel> requestModelProvider) {  
    // These null checks only run when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<UpdatePasswordPresenter> presenterProvider, Provider<UpdatePasswordRequestModel> requestModelProvider) {  
      return new ChangePasswordFragment_MembersInjector(presenterProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {  
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether that yields a new object depends on how the
    // binding is scoped.
    instance.presenter = presenterProvider.get();
    instance.requestModel = requestModelProvider.get();
  }

}

/*
 * Fills ProfileViewFragment's injected presenter and request model from two providers held since
 * construction; injectMembers writes the package-private fields directly.
 */
package olx.modules.profile.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;

public final class ProfileViewFragment_MembersInjector implements MembersInjector<ProfileViewFragment> {
  private final Provider<ViewProfilePresenter> presenterProvider;
  private final Provider<ViewProfileRequestModel> requestModelProvider;

  public ProfileViewFragment_MembersInjector(Provider<ViewProfilePresenter> presenterProvider, Provider<ViewProfileRequestModel> requestModelProvider) {  
    // These null checks take effect only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<ProfileViewFragment> create(Provider<ViewProfilePresenter> presenterProvider, Provider<ViewProfileRequestModel> requestModelProvider) {  
      return new ProfileViewFragment_MembersInjector(presenterProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(ProfileViewFragment instance) {  
    // A null fragment fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection pulls from the providers again, so whether the fragment gets a shared or a
    // fresh object depends on the binding's scope.
    instance.presenter = presenterProvider.get();
    instance.requestModel = requestModelProvider.get();
  }

}

/*
 * Fills the side-menu profile fragment's three injected fields from providers. The component
 * creates it through create, then calls injectMembers on each fragment instance.
 */
package sea.olxsulley.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdSideMenuProfileFragment_MembersInjector implements MembersInjector<OlxIdSideMenuProfileFragment> {
  private final Provider<ViewProfileRequestModel> profileRequestProvider;
  private final Provider<ViewProfilePresenter> presenterProvider;

  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdSideMenuProfileFragment_MembersInjector(Provider<ViewProfileRequestModel> profileRequestProvider, Provider<ViewProfilePresenter> presenterProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    // These checks only run when assertions are enabled, so a null provider otherwise fails later
    // at injection.
    assert profileRequestProvider != null;
    this.profileRequestProvider = profileRequestProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OlxIdSideMenuProfileFragment> create(Provider<ViewProfileRequestModel> profileRequestProvider, Provider<ViewProfilePresenter> presenterProvider, Provider<OlxIdUserManager> userManagerProvider) {
    return new OlxIdSideMenuProfileFragment_MembersInjector(profileRequestProvider, presenterProvider, userManagerProvider);
  }

  /**
   * Each call asks every provider again; whether it hands back a new object or a shared one
   * depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(OlxIdSideMenuProfileFragment instance) {
    // Fails fast rather than letting the first field assignment throw a less descriptive
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileRequest = profileRequestProvider.get();
    instance.presenter = presenterProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}

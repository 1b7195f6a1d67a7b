/*
 * Dagger members injector that fills the injected fields of OlxIdChangePasswordFragment. The
 * constructor, or the static create method, stores one Provider per dependency. injectMembers then
 * assigns each field from its provider's get in a fixed order. It writes the fields directly,
 * which works because they are protected and this class is in the same package.
 */
package sea.olxsulley.profile;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenter;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdChangePasswordFragment_MembersInjector
    implements MembersInjector<OlxIdChangePasswordFragment> {
  /**
   * One provider per injected field. Whether get returns a shared object or a new one depends on
   * how each provider is scoped, not on this class.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;
  private final Provider<UnbindDevicePresenter> unbindDevicePresenterProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;
  private final Provider<UpdatePasswordRequestModel> updatePasswordRequestProvider;
  private final Provider<UnbindDeviceRequestModel> unbindDeviceRequestProvider;

  public OlxIdChangePasswordFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider,
      Provider<UnbindDevicePresenter> unbindDevicePresenterProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<UpdatePasswordRequestModel> updatePasswordRequestProvider,
      Provider<UnbindDeviceRequestModel> unbindDeviceRequestProvider) {
    // These checks are Java assert statements, so they only run when assertions are enabled;
    // otherwise a null provider fails later, inside injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert updatePasswordPresenterProvider != null;
    this.updatePasswordPresenterProvider = updatePasswordPresenterProvider;
    assert unbindDevicePresenterProvider != null;
    this.unbindDevicePresenterProvider = unbindDevicePresenterProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert updatePasswordRequestProvider != null;
    this.updatePasswordRequestProvider = updatePasswordRequestProvider;
    assert unbindDeviceRequestProvider != null;
    this.unbindDeviceRequestProvider = unbindDeviceRequestProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the interface type, so callers
   * need not depend on this class.
   */
  public static MembersInjector<OlxIdChangePasswordFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider,
      Provider<UnbindDevicePresenter> unbindDevicePresenterProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<UpdatePasswordRequestModel> updatePasswordRequestProvider,
      Provider<UnbindDeviceRequestModel> unbindDeviceRequestProvider) {
    return new OlxIdChangePasswordFragment_MembersInjector(
        eventBusProvider,
        updatePasswordPresenterProvider,
        unbindDevicePresenterProvider,
        oAuthManagerProvider,
        userManagerProvider,
        updatePasswordRequestProvider,
        unbindDeviceRequestProvider);
  }

  @Override
  public void injectMembers(OlxIdChangePasswordFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is set before this method returns, so the fragment must be injected before it
    // reads any of them, as onCreate does with eventBus.
    instance.eventBus = eventBusProvider.get();
    instance.updatePasswordPresenter = updatePasswordPresenterProvider.get();
    instance.unbindDevicePresenter = unbindDevicePresenterProvider.get();
    instance.oAuthManager = oAuthManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    // The request models also come from providers, and the fragment then reuses whichever object
    // it receives for every request it sends.
    instance.updatePasswordRequest = updatePasswordRequestProvider.get();
    instance.unbindDeviceRequest = unbindDeviceRequestProvider.get();
  }

}

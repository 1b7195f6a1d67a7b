/*
 * Fills every injected field of the profile fragment from eighteen providers. Seven are
 * presenters, each paired with a request model of the same name: view profile, edit profile, get
 * and verify SMS token, unbind device, update avatar and delete avatar. The other four are a
 * LayoutTransition, the user manager, the OAuth manager and the event bus. The providers are fixed
 * when the injector is built through create or the constructor. injectMembers calls get() on each
 * provider once per call and writes the result into the matching field, in the order the provider
 * fields are declared. How each provider is bound decides whether two fragments share a presenter
 * or request model.
 */
package sea.olxsulley.profile;

import android.animation.LayoutTransition;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.presentation.presenter.DeleteAvatarPresenter;
import olx.modules.profile.presentation.presenter.EditProfilePresenter;
import olx.modules.profile.presentation.presenter.UpdateAvatarPresenter;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenter;

import sea.olxsulley.OlxIdUserManager;

/**
 * Provider fields are final and set only in the constructor, so one injector can serve any number
 * of fragment instances.
 */
public final class OlxIdProfileFragment_MembersInjector implements MembersInjector<OlxIdProfileFragment> {
  /**
   * The fragment fields for request models drop the Model suffix; for example,
   * viewProfileRequestModelProvider feeds viewProfileRequest.
   */
  private final Provider<ViewProfileRequestModel> viewProfileRequestModelProvider;
  
  private final Provider<EditProfileRequestModel> editProfileRequestModelProvider;
  
  private final Provider<ViewProfilePresenter> viewProfilePresenterProvider;
  
  private final Provider<EditProfilePresenter> editProfilePresenterProvider;
  
  /**
   * The platform LayoutTransition is supplied from outside rather than built by the fragment.
   */
  private final Provider<LayoutTransition> layoutTransitionProvider;
  
  /**
   * The SMS token presenters and request models fill fields spelled Sms, not SMS:
   * getSMSTokenPresenterProvider fills getSmsTokenPresenter, so a search of the fragment for the
   * provider's spelling finds nothing.
   */
  private final Provider<GetSMSTokenPresenter> getSMSTokenPresenterProvider;
  
  private final Provider<VerifySMSTokenPresenter> verifySMSTokenPresenterProvider;
  
  /**
   * The unbind-device presenter and request model come from the userauth module, not from the
   * profile module.
   */
  private final Provider<UnbindDevicePresenter> unbindDevicePresenterProvider;
  
  private final Provider<UpdateAvatarPresenter> updateAvatarPresenterProvider;
  
  /**
   * The update and delete avatar presenters are each matched by a request model provider further
   * down.
   */
  private final Provider<DeleteAvatarPresenter> deleteAvatarPresenterProvider;
  
  private final Provider<GetSMSTokenRequestModel> getSMSTokenRequestModelProvider;
  
  private final Provider<VerifySMSTokenRequestModel> verifySMSTokenRequestModelProvider;
  
  private final Provider<UnbindDeviceRequestModel> unbindDeviceRequestModelProvider;
  
  private final Provider<UpdateAvatarRequestModel> updateAvatarRequestModelProvider;
  
  private final Provider<DeleteAvatarRequestModel> deleteAvatarRequestModelProvider;
  
  /**
   * userManagerProvider fills userManager, and oAuthManagerProvider fills a field spelled
   * oauthManager with a lower-case a.
   */
  private final Provider<OlxIdUserManager> userManagerProvider;
  
  private final Provider<OAuthManager> oAuthManagerProvider;
  
  private final Provider<EventBus> eventBusProvider;
  
  /**
   * All eighteen parameters have distinct Provider types, so passing them in the wrong order fails
   * to compile instead of injecting the wrong object. The asserts below check only when assertions
   * are enabled.
   */
  public OlxIdProfileFragment_MembersInjector(Provider<ViewProfileRequestModel> viewProfileRequestModelProvider, Provider<EditProfileRequestModel> editProfileRequestModelProvider, Provider<ViewProfilePresenter> viewProfilePresenterProvider, Provider<EditProfilePresenter> editProfilePresenterProvider, Provider<LayoutTransition> layoutTransitionProvider, Provider<GetSMSTokenPresenter> getSMSTokenPresenterProvider, Provider<VerifySMSTokenPresenter> verifySMSTokenPresenterProvider, Provider<UnbindDevicePresenter> unbindDevicePresenterProvider, Provider<UpdateAvatarPresenter> updateAvatarPresenterProvider, Provider<DeleteAvatarPresenter> deleteAvatarPresenterProvider, Provider<GetSMSTokenRequestModel> getSMSTokenRequestModelProvider, Provider<VerifySMSTokenRequestModel> verifySMSTokenRequestModelProvider, Provider<UnbindDeviceRequestModel> unbindDeviceRequestModelProvider, Provider<UpdateAvatarRequestModel> updateAvatarRequestModelProvider, Provider<DeleteAvatarRequestModel> deleteAvatarRequestModelProvider, Provider<OlxIdUserManager> userManagerProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<EventBus> eventBusProvider) {
    assert viewProfileRequestModelProvider != null;
    this.viewProfileRequestModelProvider = viewProfileRequestModelProvider;
    assert editProfileRequestModelProvider != null;
    this.editProfileRequestModelProvider = editProfileRequestModelProvider;
    assert viewProfilePresenterProvider != null;
    this.viewProfilePresenterProvider = viewProfilePresenterProvider;
    assert editProfilePresenterProvider != null;
    this.editProfilePresenterProvider = editProfilePresenterProvider;
    assert layoutTransitionProvider != null;
    this.layoutTransitionProvider = layoutTransitionProvider;
    assert getSMSTokenPresenterProvider != null;
    this.getSMSTokenPresenterProvider = getSMSTokenPresenterProvider;
    assert verifySMSTokenPresenterProvider != null;
    this.verifySMSTokenPresenterProvider = verifySMSTokenPresenterProvider;
    assert unbindDevicePresenterProvider != null;
    this.unbindDevicePresenterProvider = unbindDevicePresenterProvider;
    assert updateAvatarPresenterProvider != null;
    this.updateAvatarPresenterProvider = updateAvatarPresenterProvider;
    assert deleteAvatarPresenterProvider != null;
    this.deleteAvatarPresenterProvider = deleteAvatarPresenterProvider;
    assert getSMSTokenRequestModelProvider != null;
    this.getSMSTokenRequestModelProvider = getSMSTokenRequestModelProvider;
    assert verifySMSTokenRequestModelProvider != null;
    this.verifySMSTokenRequestModelProvider = verifySMSTokenRequestModelProvider;
    assert unbindDeviceRequestModelProvider != null;
    this.unbindDeviceRequestModelProvider = unbindDeviceRequestModelProvider;
    assert updateAvatarRequestModelProvider != null;
    this.updateAvatarRequestModelProvider = updateAvatarRequestModelProvider;
    assert deleteAvatarRequestModelProvider != null;
    this.deleteAvatarRequestModelProvider = deleteAvatarRequestModelProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * create only forwards to the constructor in the same order. A new dependency needs a parameter
   * at the same position in both signatures, plus a field and an assignment in the constructor
   * body.
   */
  public static MembersInjector<OlxIdProfileFragment> create(Provider<ViewProfileRequestModel> viewProfileRequestModelProvider, Provider<EditProfileRequestModel> editProfileRequestModelProvider, Provider<ViewProfilePresenter> viewProfilePresenterProvider, Provider<EditProfilePresenter> editProfilePresenterProvider, Provider<LayoutTransition> layoutTransitionProvider, Provider<GetSMSTokenPresenter> getSMSTokenPresenterProvider, Provider<VerifySMSTokenPresenter> verifySMSTokenPresenterProvider, Provider<UnbindDevicePresenter> unbindDevicePresenterProvider, Provider<UpdateAvatarPresenter> updateAvatarPresenterProvider, Provider<DeleteAvatarPresenter> deleteAvatarPresenterProvider, Provider<GetSMSTokenRequestModel> getSMSTokenRequestModelProvider, Provider<VerifySMSTokenRequestModel> verifySMSTokenRequestModelProvider, Provider<UnbindDeviceRequestModel> unbindDeviceRequestModelProvider, Provider<UpdateAvatarRequestModel> updateAvatarRequestModelProvider, Provider<DeleteAvatarRequestModel> deleteAvatarRequestModelProvider, Provider<OlxIdUserManager> userManagerProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<EventBus> eventBusProvider) {
    return new OlxIdProfileFragment_MembersInjector(viewProfileRequestModelProvider, editProfileRequestModelProvider, viewProfilePresenterProvider, editProfilePresenterProvider, layoutTransitionProvider, getSMSTokenPresenterProvider, verifySMSTokenPresenterProvider, unbindDevicePresenterProvider, updateAvatarPresenterProvider, deleteAvatarPresenterProvider, getSMSTokenRequestModelProvider, verifySMSTokenRequestModelProvider, unbindDeviceRequestModelProvider, updateAvatarRequestModelProvider, deleteAvatarRequestModelProvider, userManagerProvider, oAuthManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdProfileFragment instance) {
    // A null fragment is rejected before any provider is called, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. If a provider throws, the fields before it are already set
    // and the later ones keep whatever they held before.
    instance.viewProfileRequest = viewProfileRequestModelProvider.get();
    instance.editProfileRequest = editProfileRequestModelProvider.get();
    // View and edit request models are fetched before their presenters, but for the other five
    // presenters the request models come later. No field here depends on another, so the order
    // matters only when a provider throws.
    instance.viewProfilePresenter = viewProfilePresenterProvider.get();
    instance.editProfilePresenter = editProfilePresenterProvider.get();
    instance.layoutTransition = layoutTransitionProvider.get();
    instance.getSmsTokenPresenter = getSMSTokenPresenterProvider.get();
    instance.verifySmsTokenPresenter = verifySMSTokenPresenterProvider.get();
    instance.unbindDevicePresenter = unbindDevicePresenterProvider.get();
    instance.updateAvatarPresenter = updateAvatarPresenterProvider.get();
    instance.deleteAvatarPresenter = deleteAvatarPresenterProvider.get();
    instance.getSmsTokenRequest = getSMSTokenRequestModelProvider.get();
    instance.verifySmsTokenRequest = verifySMSTokenRequestModelProvider.get();
    instance.unbindDeviceRequest = unbindDeviceRequestModelProvider.get();
    instance.updateAvatarRequest = updateAvatarRequestModelProvider.get();
    instance.deleteAvatarRequest = deleteAvatarRequestModelProvider.get();
    // The last three fields are not paired with any presenter.
    instance.userManager = userManagerProvider.get();
    instance.oauthManager = oAuthManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}

/*
 * Fills the login fragment's injected fields from twelve providers. Four presenters declared on
 * the base authentication fragment are set through that class's own injector, and the eight fields
 * declared on this fragment are assigned directly. Each provider's get() is called at injection
 * time, so every injectMembers call receives whatever instance each provider returns then. Fields
 * assigned directly must stay non-private, because they are written from this same package.
 */
package sea.olxsulley.login.presentation;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.userauth.presentation.presenter.EmailAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.I2TokenAuthenticationPresenter;
import olx.modules.userauth.presentation.view.fragments.BaseUserAuthenticationFragment_MembersInjector;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.entrance.data.model.request.BindTokenRequestModel;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.presentation.presenter.BindTokenPresenter;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;

/**
 * The providers are held for the life of the injector; only injectMembers reads them.
 */
public final class OlxIdEmailLoginFragment_MembersInjector implements MembersInjector<OlxIdEmailLoginFragment> {
  private final Provider<EmailAuthenticationPresenter> emailPresenterProvider;
  private final Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider;
  private final Provider<FacebookAuthenticationPresenter> facebookPresenterProvider;
  private final Provider<GoogleSignInAuthenticationPresenter> googleSignInPresenterProvider;
  private final Provider<BindTokenPresenter> bindTokenPresenterProvider;
  private final Provider<BindTokenRequestModel> bindTokenRequestProvider;
  private final Provider<PostPushTokenPresenter> postPushTokenPresenterProvider;
  private final Provider<PostPushTokenRequestModel> postPushTokenRequestProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;
  private final Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider;
  private final Provider<Intent> intentProvider;

  public OlxIdEmailLoginFragment_MembersInjector(
      Provider<EmailAuthenticationPresenter> emailPresenterProvider,
      Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider,
      Provider<FacebookAuthenticationPresenter> facebookPresenterProvider,
      Provider<GoogleSignInAuthenticationPresenter> googleSignInPresenterProvider,
      Provider<BindTokenPresenter> bindTokenPresenterProvider,
      Provider<BindTokenRequestModel> bindTokenRequestProvider,
      Provider<PostPushTokenPresenter> postPushTokenPresenterProvider,
      Provider<PostPushTokenRequestModel> postPushTokenRequestProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider,
      Provider<Intent> intentProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null provider is accepted
    // here and fails later, at get().
    assert emailPresenterProvider != null;
    this.emailPresenterProvider = emailPresenterProvider;
    assert i2TokenPresenterProvider != null;
    this.i2TokenPresenterProvider = i2TokenPresenterProvider;
    assert facebookPresenterProvider != null;
    this.facebookPresenterProvider = facebookPresenterProvider;
    assert googleSignInPresenterProvider != null;
    this.googleSignInPresenterProvider = googleSignInPresenterProvider;
    assert bindTokenPresenterProvider != null;
    this.bindTokenPresenterProvider = bindTokenPresenterProvider;
    assert bindTokenRequestProvider != null;
    this.bindTokenRequestProvider = bindTokenRequestProvider;
    assert postPushTokenPresenterProvider != null;
    this.postPushTokenPresenterProvider = postPushTokenPresenterProvider;
    assert postPushTokenRequestProvider != null;
    this.postPushTokenRequestProvider = postPushTokenRequestProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert xmppConnectionPresenterProvider != null;
    this.xmppConnectionPresenterProvider = xmppConnectionPresenterProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor; the order must match,
   * since each argument is stored in the field of the same position.
   */
  public static MembersInjector<OlxIdEmailLoginFragment> create(
      Provider<EmailAuthenticationPresenter> emailPresenterProvider,
      Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider,
      Provider<FacebookAuthenticationPresenter> facebookPresenterProvider,
      Provider<GoogleSignInAuthenticationPresenter> googleSignInPresenterProvider,
      Provider<BindTokenPresenter> bindTokenPresenterProvider,
      Provider<BindTokenRequestModel> bindTokenRequestProvider,
      Provider<PostPushTokenPresenter> postPushTokenPresenterProvider,
      Provider<PostPushTokenRequestModel> postPushTokenRequestProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider,
      Provider<Intent> intentProvider) {  
    return new OlxIdEmailLoginFragment_MembersInjector(
        emailPresenterProvider,
        i2TokenPresenterProvider,
        facebookPresenterProvider,
        googleSignInPresenterProvider,
        bindTokenPresenterProvider,
        bindTokenRequestProvider,
        postPushTokenPresenterProvider,
        postPushTokenRequestProvider,
        eventBusProvider,
        userManagerProvider,
        xmppConnectionPresenterProvider,
        intentProvider);
  }

  /**
   * Injects one fragment instance; calling it twice replaces each field with a new get() result.
   */
  @Override
  public void injectMembers(OlxIdEmailLoginFragment instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector decides how the inherited presenter fields are set.
    BaseUserAuthenticationFragment_MembersInjector.injectEmailPresenter(instance, emailPresenterProvider);
    BaseUserAuthenticationFragment_MembersInjector.injectI2TokenPresenter(instance, i2TokenPresenterProvider);
    BaseUserAuthenticationFragment_MembersInjector.injectFacebookPresenter(instance, facebookPresenterProvider);
    BaseUserAuthenticationFragment_MembersInjector.injectGooglePresenter(instance, googleSignInPresenterProvider);
    // Fields are assigned in constructor order; a provider that throws leaves the fields after it
    // unset.
    instance.bindTokenPresenter = bindTokenPresenterProvider.get();
    instance.bindTokenRequest = bindTokenRequestProvider.get();
    instance.postPushTokenPresenter = postPushTokenPresenterProvider.get();
    instance.postPushTokenRequest = postPushTokenRequestProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.xmppConnectionPresenter = xmppConnectionPresenterProvider.get();
    instance.intent = intentProvider.get();
  }
}

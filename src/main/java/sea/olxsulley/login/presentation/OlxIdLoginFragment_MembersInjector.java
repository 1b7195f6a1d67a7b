/*
 * Fills every injected field of the login fragment from thirteen providers. The first four
 * providers fill presenter fields inherited from the base authentication fragment, through that
 * class's own injector; the other nine fill this fragment's fields directly. Each injectMembers
 * call asks each provider for a value once, and the provider's own scope decides whether that
 * value is new or shared.
 */
package sea.olxsulley.login.presentation;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.entrance.data.model.request.EntranceRequestModel;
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
 * Holds one provider per injected field; the parameter order of the constructor and of create
 * follows the order of these fields.
 */
public final class OlxIdLoginFragment_MembersInjector
  implements MembersInjector<OlxIdLoginFragment>
{
  private final Provider<EmailAuthenticationPresenter> emailPresenterProvider;
  private final Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider;
  private final Provider<FacebookAuthenticationPresenter> facebookPresenterProvider;
  private final Provider<GoogleSignInAuthenticationPresenter> googlePresenterProvider;
  private final Provider<PostPushTokenPresenter> postPushTokenPresenterProvider;
  private final Provider<BindTokenPresenter> bindTokenPresenterProvider;
  private final Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider;
  private final Provider<Intent> intentProvider;
  private final Provider<EntranceRequestModel> entranceRequestModelProvider;
  private final Provider<PostPushTokenRequestModel> postPushTokenRequestModelProvider;
  private final Provider<BindTokenRequestModel> bindTokenRequestModelProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;
  
  /**
   * The null checks are Java assertions, so they run only when assertions are enabled; otherwise a
   * null provider is caught only when injectMembers calls it.
   */
  public OlxIdLoginFragment_MembersInjector(Provider<EmailAuthenticationPresenter> paramProvider, Provider<I2TokenAuthenticationPresenter> paramProvider1, Provider<FacebookAuthenticationPresenter> paramProvider2, Provider<GoogleSignInAuthenticationPresenter> paramProvider3, Provider<PostPushTokenPresenter> paramProvider4, Provider<BindTokenPresenter> paramProvider5, Provider<XmppConnectionPresenter> paramProvider6, Provider<Intent> paramProvider7, Provider<EntranceRequestModel> paramProvider8, Provider<PostPushTokenRequestModel> paramProvider9, Provider<BindTokenRequestModel> paramProvider10, Provider<EventBus> paramProvider11, Provider<OlxIdUserManager> paramProvider12)
  {
    assert (paramProvider != null);
    this.emailPresenterProvider = paramProvider;
    assert (paramProvider1 != null);
    this.i2TokenPresenterProvider = paramProvider1;
    assert (paramProvider2 != null);
    this.facebookPresenterProvider = paramProvider2;
    assert (paramProvider3 != null);
    this.googlePresenterProvider = paramProvider3;
    assert (paramProvider4 != null);
    this.postPushTokenPresenterProvider = paramProvider4;
    assert (paramProvider5 != null);
    this.bindTokenPresenterProvider = paramProvider5;
    assert (paramProvider6 != null);
    this.xmppConnectionPresenterProvider = paramProvider6;
    assert (paramProvider7 != null);
    this.intentProvider = paramProvider7;
    assert (paramProvider8 != null);
    this.entranceRequestModelProvider = paramProvider8;
    assert (paramProvider9 != null);
    this.postPushTokenRequestModelProvider = paramProvider9;
    assert (paramProvider10 != null);
    this.bindTokenRequestModelProvider = paramProvider10;
    assert (paramProvider11 != null);
    this.eventBusProvider = paramProvider11;
    assert (paramProvider12 != null);
    this.userManagerProvider = paramProvider12;
  }
  
  /**
   * Factory that only forwards the thirteen providers to the constructor.
   */
  public static MembersInjector<OlxIdLoginFragment> create(Provider<EmailAuthenticationPresenter> paramProvider, Provider<I2TokenAuthenticationPresenter> paramProvider1, Provider<FacebookAuthenticationPresenter> paramProvider2, Provider<GoogleSignInAuthenticationPresenter> paramProvider3, Provider<PostPushTokenPresenter> paramProvider4, Provider<BindTokenPresenter> paramProvider5, Provider<XmppConnectionPresenter> paramProvider6, Provider<Intent> paramProvider7, Provider<EntranceRequestModel> paramProvider8, Provider<PostPushTokenRequestModel> paramProvider9, Provider<BindTokenRequestModel> paramProvider10, Provider<EventBus> paramProvider11, Provider<OlxIdUserManager> paramProvider12)
  {
    return new OlxIdLoginFragment_MembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12);
  }
  
  @Override
  public void injectMembers(OlxIdLoginFragment paramOlxIdLoginFragment)
  {
    // Fails fast on a null fragment rather than failing on the first field assignment.
    if (paramOlxIdLoginFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class presenters are injected first through the base class's injector, so the
    // fields inherited from that class are set the same way they would be for any subclass.
    BaseUserAuthenticationFragment_MembersInjector.injectEmailPresenter(paramOlxIdLoginFragment, this.emailPresenterProvider);
    BaseUserAuthenticationFragment_MembersInjector.injectI2TokenPresenter(paramOlxIdLoginFragment, this.i2TokenPresenterProvider);
    BaseUserAuthenticationFragment_MembersInjector.injectFacebookPresenter(paramOlxIdLoginFragment, this.facebookPresenterProvider);
    BaseUserAuthenticationFragment_MembersInjector.injectGooglePresenter(paramOlxIdLoginFragment, this.googlePresenterProvider);
    // Each get() runs when injection happens, so the values are whatever the component provides
    // for that fragment instance.
    paramOlxIdLoginFragment.postPushTokenPresenter = this.postPushTokenPresenterProvider.get();
    paramOlxIdLoginFragment.bindTokenPresenter = this.bindTokenPresenterProvider.get();
    paramOlxIdLoginFragment.xmppConnectionPresenter = this.xmppConnectionPresenterProvider.get();
    paramOlxIdLoginFragment.intent = this.intentProvider.get();
    paramOlxIdLoginFragment.entranceRequestModel = this.entranceRequestModelProvider.get();
    paramOlxIdLoginFragment.postPushTokenRequestModel = this.postPushTokenRequestModelProvider.get();
    paramOlxIdLoginFragment.bindTokenRequestModel = this.bindTokenRequestModelProvider.get();
    paramOlxIdLoginFragment.eventBus = this.eventBusProvider.get();
    paramOlxIdLoginFragment.userManager = this.userManagerProvider.get();
  }
}

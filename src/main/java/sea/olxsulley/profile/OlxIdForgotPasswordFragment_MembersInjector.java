/*
 * Fills a forgot-password fragment's presenter, request model and event bus fields from three
 * javax.inject providers. The providers are fixed when the injector is built, through create or
 * the constructor. Each later injectMembers call asks every provider for one value, so how each
 * provider is bound decides whether the fragment gets a shared or a fresh object.
 */
package sea.olxsulley.profile;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.presentation.presenter.ForgotPasswordPresenter;

public final class OlxIdForgotPasswordFragment_MembersInjector implements MembersInjector<OlxIdForgotPasswordFragment> {
  private final Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;
  
  private final Provider<ForgotPasswordRequestModel> forgotPasswordRequestProvider;
  
  private final Provider<EventBus> eventBusProvider;
  
  /**
   * Each check is a Java assert, so it runs only when assertions are enabled; otherwise a null
   * provider is stored and throws a NullPointerException at the first injectMembers call.
   */
  public OlxIdForgotPasswordFragment_MembersInjector(Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider, Provider<ForgotPasswordRequestModel> forgotPasswordRequestProvider, Provider<EventBus> eventBusProvider) {
    assert forgotPasswordPresenterProvider != null;
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
    assert forgotPasswordRequestProvider != null;
    this.forgotPasswordRequestProvider = forgotPasswordRequestProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OlxIdForgotPasswordFragment> create(Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider, Provider<ForgotPasswordRequestModel> forgotPasswordRequestProvider, Provider<EventBus> eventBusProvider) {
    return new OlxIdForgotPasswordFragment_MembersInjector(forgotPasswordPresenterProvider, forgotPasswordRequestProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdForgotPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if one get() throws, the fields after it stay unset.
    instance.forgotPasswordPresenter = forgotPasswordPresenterProvider.get();
    instance.forgotPasswordRequest = forgotPasswordRequestProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}

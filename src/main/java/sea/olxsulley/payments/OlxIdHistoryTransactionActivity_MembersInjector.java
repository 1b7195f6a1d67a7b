/*
 * Injects OlxIdHistoryTransactionActivity with two values, each taken from its own provider: first
 * the activity callback declared on the base activity, then the user manager.
 */
package sea.olxsulley.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdHistoryTransactionActivity_MembersInjector implements MembersInjector<OlxIdHistoryTransactionActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdHistoryTransactionActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    // Both provider checks run only when Java assertions are enabled.
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OlxIdHistoryTransactionActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    return new OlxIdHistoryTransactionActivity_MembersInjector(activityCallbackProvider, userManagerProvider);

  }

  @Override
  public void injectMembers(OlxIdHistoryTransactionActivity instance) {  
    // A null activity fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Fills the callback field declared on the base activity through the base injector, before
    // setting this class's own user manager field.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    instance.userManager = userManagerProvider.get();
  }
}

/*
 * Sets OlxIdHistoryListFragment's presenter field from a provider each time injectMembers runs.
 */
package sea.olxsulley.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;

public final class OlxIdHistoryListFragment_MembersInjector implements MembersInjector<OlxIdHistoryListFragment> {
  private final Provider<TransactionHistoryPresenter> presenterProvider;

  public OlxIdHistoryListFragment_MembersInjector(Provider<TransactionHistoryPresenter> presenterProvider) {  
    // This null check takes effect only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OlxIdHistoryListFragment> create(Provider<TransactionHistoryPresenter> presenterProvider) {  
    return new OlxIdHistoryListFragment_MembersInjector(presenterProvider);

  }

  @Override
  public void injectMembers(OlxIdHistoryListFragment instance) {  
    // A null target gets an explicit NullPointerException instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // The provider is asked again on every call.
    instance.presenter = presenterProvider.get();
  }
}

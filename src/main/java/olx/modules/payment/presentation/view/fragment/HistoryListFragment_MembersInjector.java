/*
 * Injects a HistoryListFragment's presenter field by calling get on the stored Provider each time
 * injectMembers runs.
 */
package olx.modules.payment.presentation.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;

public final class HistoryListFragment_MembersInjector implements MembersInjector<HistoryListFragment> {
  private final Provider<TransactionHistoryPresenter> presenterProvider;
 
  public HistoryListFragment_MembersInjector(Provider<TransactionHistoryPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryListFragment> create(Provider<TransactionHistoryPresenter> presenterProvider) {  
    return new HistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override 
  public void injectMembers(HistoryListFragment instance) {
    // A null target throws NullPointerException before any provider is asked; the constructor's
    // assert checks the provider only when assertions are enabled.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Assembles the TransactionHistoryPresenter by resolving the Activity, loader, request model and
 * list type providers and calling TransactionHistoryModule.providePresenter with them. Getting the
 * loader pulls in the repository, the data-store factory and, once it is needed, the online data
 * store. Nothing is cached: every get() repeats all four lookups, and the module builds a new
 * presenter each time.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;

public final class TransactionHistoryModule_ProvideTransactionHistoryPresenterFactory implements Factory<TransactionHistoryPresenter> {
  private final TransactionHistoryModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<BaseLoader> loaderProvider;
  /**
   * The loader's own factory also takes a RequestModel provider, so the presenter and the loader
   * share a request model only if both providers return the same instance.
   */
  private final Provider<RequestModel> requestModelProvider;
  private final Provider<String> listTypeProvider;

  @Override
public TransactionHistoryPresenter get() {
    return provideTransactionHistoryPresenter();
  }

  public TransactionHistoryModule_ProvideTransactionHistoryPresenterFactory(TransactionHistoryModule module, Provider<Activity> activityProvider, Provider<BaseLoader> loaderProvider, Provider<RequestModel> requestModelProvider, Provider<String> listTypeProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
    assert listTypeProvider != null;
    this.listTypeProvider = listTypeProvider;
  }

  public TransactionHistoryPresenter provideTransactionHistoryPresenter() {  
    // A null presenter from the module becomes a NullPointerException here, not a null result.
    return Preconditions.checkNotNull(module.providePresenter(activityProvider.get(), loaderProvider.get(), requestModelProvider.get(), listTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionHistoryPresenter> create(TransactionHistoryModule module, Provider<Activity> activityProvider, Provider<BaseLoader> loaderProvider, Provider<RequestModel> requestModelProvider, Provider<String> listTypeProvider) {  
    return new TransactionHistoryModule_ProvideTransactionHistoryPresenterFactory(module, activityProvider, loaderProvider, requestModelProvider, listTypeProvider);
  }
}

/*
 * Builds the transaction-history presenter from four providers: Activity, loader, request model
 * and list type. These are fetched in that order on each get(), then passed to the module's
 * presenter method. A null result raises NullPointerException with the message shown.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;

public final class TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryPresenterFactory implements Factory<TransactionHistoryPresenter> { 
  private final TransactionHistoryModuleOpenApi2 module;
  private final Provider<Activity> activity;
  private final Provider<BaseLoader> loader;
  private final Provider<RequestModel> requestModel;
  private final Provider<String> listType;

  /**
   * Assertions on each argument run only when enabled, so a null provider normally surfaces as a
   * NullPointerException inside get().
   */
  public TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryPresenterFactory(TransactionHistoryModuleOpenApi2 module, Provider<Activity> activity, Provider<BaseLoader> loader, Provider<RequestModel> requestModel, Provider<String> listType) {  
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert loader != null;
    this.loader = loader;
    assert requestModel != null;
    this.requestModel = requestModel;
    assert listType != null;
    this.listType = listType;
  }

  @Override public TransactionHistoryPresenter get() {  
    // The loader and the presenter each draw a request model from a provider. Since the module
    // creates a new one per call, whether they share one instance rests on the scoping the
    // component applies.
    return Preconditions.checkNotNull(module.provideTransactionHistoryPresenter(activity.get(), loader.get(), requestModel.get(), listType.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionHistoryPresenter> create(TransactionHistoryModuleOpenApi2 module, Provider<Activity> activity, Provider<BaseLoader> loader, Provider<RequestModel> requestModel, Provider<String> listType) {  
    return new TransactionHistoryModuleOpenApi2_ProvideTransactionHistoryPresenterFactory(module, activity, loader, requestModel, listType);
  }
}

/*
 * Produces the history loader: each get() pulls a Context, a history repository and a request
 * model from their providers, then hands them to the module's loader method. A null result is
 * turned into a NullPointerException with the message shown.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.HistoryRepository;

public final class TransactionHistoryModuleOpenApi2_ProvideHistoryLoaderFactory implements Factory<BaseLoader> { 
  private final TransactionHistoryModuleOpenApi2 module;
  private final Provider<Context> context;
  private final Provider<HistoryRepository> repository;
  private final Provider<RequestModel> requestModel;

  /**
   * Providers are stored, not called, so no dependency is built until get() runs.
   */
  public TransactionHistoryModuleOpenApi2_ProvideHistoryLoaderFactory(TransactionHistoryModuleOpenApi2 module, Provider<Context> context, Provider<HistoryRepository> repository, Provider<RequestModel> requestModel) {  
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert repository != null;
    this.repository = repository;
    assert requestModel != null;
    this.requestModel = requestModel;
  }

  @Override public BaseLoader get() {  
    // Arguments are fetched left to right: Context, then repository, then request model. Every
    // get() asks each provider again.
    return Preconditions.checkNotNull(module.provideHistoryLoader(context.get(), repository.get(), requestModel.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(TransactionHistoryModuleOpenApi2 module, Provider<Context> context, Provider<HistoryRepository> repository, Provider<RequestModel> requestModel) {  
    return new TransactionHistoryModuleOpenApi2_ProvideHistoryLoaderFactory(module, context, repository, requestModel);
  }
}

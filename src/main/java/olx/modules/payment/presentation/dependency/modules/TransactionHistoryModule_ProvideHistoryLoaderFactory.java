/*
 * Produces the history loader by pulling a Context, a HistoryRepository and a RequestModel from
 * their providers and handing them to TransactionHistoryModule.provideHistoryLoader. Each get()
 * resolves all three providers again and calls the module anew, and the non-null check turns a
 * null loader into a NullPointerException.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.HistoryRepository;

public final class TransactionHistoryModule_ProvideHistoryLoaderFactory implements Factory<BaseLoader> {
  private final TransactionHistoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<HistoryRepository> repositoryProvider;
  private final Provider<RequestModel> requestModelProvider;

  @Override
public BaseLoader get() {
    return provideHistoryLoader();
  }

  /**
   * The asserts guard against null providers only when assertions are enabled; otherwise the
   * fields are stored unchecked.
   */
  public TransactionHistoryModule_ProvideHistoryLoaderFactory(TransactionHistoryModule module, Provider<Context> contextProvider, Provider<HistoryRepository> repositoryProvider, Provider<RequestModel> requestModelProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public BaseLoader provideHistoryLoader() {  
    // Provider order matches the module's parameter order (context, repository, request model).
    // Resolving the repository provider here can in turn build the data-store factory chain
    // beneath it.
    return Preconditions.checkNotNull(module.provideHistoryLoader(contextProvider.get(), repositoryProvider.get(), requestModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(TransactionHistoryModule module, Provider<Context> contextProvider, Provider<HistoryRepository> repositoryProvider, Provider<RequestModel> requestModelProvider) {  
    return new TransactionHistoryModule_ProvideHistoryLoaderFactory(module, contextProvider, repositoryProvider, requestModelProvider);
  }
}

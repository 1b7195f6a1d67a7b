/*
 * Dagger factory that returns a new TopupDataRequestModel, typed as RequestModel, on each get.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class IabTransactionModule_ProvideTopupDataRequestModelFactory implements Factory<RequestModel> {
  private final IabTransactionModule module;

  public IabTransactionModule_ProvideTopupDataRequestModelFactory(IabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestModel get() {  
    // Needs no providers. A null request model from the module throws NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(
        module.provideTopupDataRequestModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(IabTransactionModule module) {  
    return new IabTransactionModule_ProvideTopupDataRequestModelFactory(module);
  }
}

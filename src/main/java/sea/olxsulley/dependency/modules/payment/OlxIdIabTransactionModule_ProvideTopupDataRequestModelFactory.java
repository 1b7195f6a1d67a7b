/*
 * Turns provideTopupDataRequestModel into a Factory<RequestModel>. The module method takes no
 * inputs, so the module is this factory's only field. Each get() yields a new
 * TopupDataRequestModel typed only as RequestModel, and a null from the module is reported by
 * Preconditions.checkNotNull.
 */
package sea.olxsulley.dependency.modules.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class OlxIdIabTransactionModule_ProvideTopupDataRequestModelFactory implements Factory<RequestModel> {
  private final OlxIdIabTransactionModule module;

  public OlxIdIabTransactionModule_ProvideTopupDataRequestModelFactory(OlxIdIabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestModel get() {  
    return provide();
  }

  public RequestModel provide() {    return Preconditions.checkNotNull(
        module.provideTopupDataRequestModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(OlxIdIabTransactionModule module) {    return new OlxIdIabTransactionModule_ProvideTopupDataRequestModelFactory(module);
  }
}

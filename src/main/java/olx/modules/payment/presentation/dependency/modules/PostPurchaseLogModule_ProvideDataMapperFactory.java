/*
 * Supplies a PurchaseLogDataMapper by calling PostPurchaseLogModule.provideDataMapper, which takes
 * no arguments.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi.purchaselog.PurchaseLogDataMapper;

public final class PostPurchaseLogModule_ProvideDataMapperFactory implements Factory<PurchaseLogDataMapper> {
  private final PostPurchaseLogModule module;

  public PostPurchaseLogModule_ProvideDataMapperFactory(PostPurchaseLogModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseLogDataMapper get() {  
    // Each get() calls the module again, and the module builds a new mapper every time. A null
    // return would raise a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    		module.provideDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseLogDataMapper> create(PostPurchaseLogModule module) {
    return new PostPurchaseLogModule_ProvideDataMapperFactory(module);
  }
}

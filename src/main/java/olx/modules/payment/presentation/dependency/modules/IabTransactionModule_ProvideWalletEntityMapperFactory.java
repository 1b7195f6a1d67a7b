/*
 * Supplies a NominalDataMapper by calling IabTransactionModule.provideNominalDataMapper, which
 * takes no arguments, so the module is the only state this factory holds.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi.nominaldata.NominalDataMapper;

public final class IabTransactionModule_ProvideWalletEntityMapperFactory implements Factory<NominalDataMapper> {
  private final IabTransactionModule module;

  public IabTransactionModule_ProvideWalletEntityMapperFactory(IabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public NominalDataMapper get() {  
    // The module is called on every get(); a null mapper becomes a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
    		module.provideNominalDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NominalDataMapper> create(IabTransactionModule module) {
    return new IabTransactionModule_ProvideWalletEntityMapperFactory(module);
  }
}

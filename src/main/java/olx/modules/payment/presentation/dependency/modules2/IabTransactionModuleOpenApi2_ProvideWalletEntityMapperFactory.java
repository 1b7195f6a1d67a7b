/*
 * Supplies the OpenApi2ProductDataMapper by calling the module's provideProductDataMapper, which
 * needs no inputs.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataMapper;

public final class IabTransactionModuleOpenApi2_ProvideWalletEntityMapperFactory implements Factory {
    private IabTransactionModuleOpenApi2 module;

    @Override
    public Object get() {
        return provideWalletEntityMapper();
    }

    /**
     * A null from the module throws with the fixed message instead of reaching consumers.
     */
    public OpenApi2ProductDataMapper provideWalletEntityMapper() {
        return Preconditions.checkNotNull(this.module.provideProductDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

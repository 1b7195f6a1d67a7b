/*
 * Supplies the RequestModel for the top-up flow by forwarding get() to the module's
 * provideRequestModel, which takes no inputs.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class IabTransactionModuleOpenApi2_ProvideTopupDataRequestModelFactory implements Factory {
    private IabTransactionModuleOpenApi2 module;

    @Override
    public Object get() {
        return provideTopupDataRequestModel();
    }

    /**
     * A null from the module raises a NullPointerException rather than reaching consumers.
     */
    public RequestModel provideTopupDataRequestModel() {
        return Preconditions.checkNotNull(this.module.provideRequestModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

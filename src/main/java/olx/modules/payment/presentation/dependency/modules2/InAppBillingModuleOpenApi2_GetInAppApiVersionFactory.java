/*
 * Lets the graph obtain the API version string from InAppBillingModuleOpenApi2: get() calls
 * provideInAppApiVersion and rejects null.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppBillingModuleOpenApi2_GetInAppApiVersionFactory implements Factory {
    private final InAppBillingModuleOpenApi2 module;

    @Override
    public Object get() {
        return getInAppApiVersion();
    }

    public InAppBillingModuleOpenApi2_GetInAppApiVersionFactory(InAppBillingModuleOpenApi2 module) {
        assert module != null;
        this.module = module;
    }

    public String getInAppApiVersion() {
        // The version passed to the module's constructor comes back unchanged. If the module was
        // constructed with null, this call throws a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideInAppApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(InAppBillingModuleOpenApi2 module) {
        return new InAppBillingModuleOpenApi2_GetInAppApiVersionFactory(module);
    }
}

/*
 * Supplies OpenApi2PurchaseLogDataMapper from PostPurchaseLogModuleOpenApi2: create stores the
 * module, and each get() calls its provideDataMapper.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi2.purchaselog.OpenApi2PurchaseLogDataMapper;

public final class PostPurchaseLogModuleOpenApi2_ProvideDataMapperFactory implements Factory {
    private final PostPurchaseLogModuleOpenApi2 module;

    @Override
    public Object get() {
        return provideDataMapper();
    }

    public PostPurchaseLogModuleOpenApi2_ProvideDataMapperFactory(PostPurchaseLogModuleOpenApi2 module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The module builds a new mapper on every call, so this factory on its own never reuses one. A
     * null return would throw a NullPointerException.
     */
    public OpenApi2PurchaseLogDataMapper provideDataMapper() {
        return Preconditions.checkNotNull(this.module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2PurchaseLogDataMapper> create(PostPurchaseLogModuleOpenApi2 module) {
        return new PostPurchaseLogModuleOpenApi2_ProvideDataMapperFactory(module);
    }
}

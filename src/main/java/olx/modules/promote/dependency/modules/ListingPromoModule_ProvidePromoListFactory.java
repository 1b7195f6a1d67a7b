/*
 * Dagger factory that returns the mapper from ListingPromoModule.provideDataMapper. That method
 * creates a new mapper on each call and nothing is cached here, so every get() yields a separate
 * instance.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataMapper;

public final class ListingPromoModule_ProvidePromoListFactory implements Factory<OpenApi2ListingPromoDataMapper> {
    private final ListingPromoModule module;

    public ListingPromoModule_ProvidePromoListFactory(ListingPromoModule module){
        assert module != null;
        this.module = module;
    }

    public OpenApi2ListingPromoDataMapper get() {
        // A null from the module is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2ListingPromoDataMapper> create(ListingPromoModule module) {
        return new ListingPromoModule_ProvidePromoListFactory(module);
    }
}

/*
 * Dagger factory for the String binding. get reads providePromoApiVersion from the module on every
 * call, and a null value raises NullPointerException with the message below rather than reaching
 * the injection site.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The API version the promotion calls go to: the apiVersion the module was built with.
 */
public final class PromoModule_ProvidePromoApiVersionFactory implements Factory<String> {
    private final PromoModule module;

    public PromoModule_ProvidePromoApiVersionFactory(PromoModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.providePromoApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(PromoModule module) {
        return new PromoModule_ProvidePromoApiVersionFactory(module);
    }
}

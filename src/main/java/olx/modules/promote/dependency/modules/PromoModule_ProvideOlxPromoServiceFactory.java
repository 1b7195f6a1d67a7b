/*
 * Dagger factory for the OlxPromoteAdsService binding. get resolves a RestAdapter, passes it to
 * the module's provideService and rejects a null result through Preconditions.checkNotNull; create
 * only wraps the constructor.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.promote.data.contract.OlxPromoteAdsService;

import retrofit.RestAdapter;

/**
 * Creates the promotion service from the RestAdapter resolved at each get().
 */
public final class PromoModule_ProvideOlxPromoServiceFactory implements Factory<OlxPromoteAdsService> {
    private final PromoModule module;
    private final Provider<RestAdapter> adapterProvider;

    public PromoModule_ProvideOlxPromoServiceFactory(PromoModule module, Provider<RestAdapter> adapterProvider) {
        assert module != null;
        this.module = module;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public OlxPromoteAdsService get() {
        // The adapter is fetched and the service is built on each call, so whether callers share
        // one service depends on how this binding is scoped.
        return Preconditions.checkNotNull(module.provideService(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OlxPromoteAdsService> create(PromoModule module, Provider<RestAdapter> adapterProvider) {
        return new PromoModule_ProvideOlxPromoServiceFactory(module, adapterProvider);
    }
}

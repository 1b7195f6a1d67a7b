/*
 * Hands out the top-up BaseLoader by passing a Context and an OLXTopupRepository from their
 * providers to the module's provideTopupLoader.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public final class IabTransactionModuleOpenApi2_ProvideTopupLoaderFactory implements Factory {
    private IabTransactionModuleOpenApi2 module;
    private Provider<Context> contextProvider;
    private Provider<OLXTopupRepository> olxTopupRepositoryProvider;

    @Override
    public Object get() {
        return provideTopupLoader();
    }

    /**
     * Both providers are read on each call. A null loader from the module throws instead of being
     * returned.
     */
    public BaseLoader provideTopupLoader() {
        return Preconditions.checkNotNull(this.module.provideTopupLoader(this.contextProvider.get(), this.olxTopupRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

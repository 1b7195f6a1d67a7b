/*
 * Supplies the transaction history PagerAdapter. create stores the module and a Context provider,
 * and each get() calls the module's provideTransHistoryPagerAdapter with the current Context.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransHistoryTabModuleOpenApi2_ProvideTransHistoryFragmentPagerAdapterFactory implements Factory {
    private Provider<Context> contextProvider;
    private TransHistoryTabModuleOpenApi2 module;

    public TransHistoryTabModuleOpenApi2_ProvideTransHistoryFragmentPagerAdapterFactory(TransHistoryTabModuleOpenApi2 module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideTransHistoryFragmentPagerAdapter();
    }

    /**
     * The module returns a new TransHistoryFragmentPagerAdapter on every call, each sharing the
     * module's FragmentManager and tab position. This factory caches nothing, and a null return
     * throws.
     */
    public PagerAdapter provideTransHistoryFragmentPagerAdapter() {
        return Preconditions.checkNotNull(this.module.provideTransHistoryPagerAdapter(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PagerAdapter> create(TransHistoryTabModuleOpenApi2 module, Provider<Context> contextProvider) {
        return new TransHistoryTabModuleOpenApi2_ProvideTransHistoryFragmentPagerAdapterFactory(module, contextProvider);
    }
}

/*
 * Supplies a ProductAdapter to the injection graph. Each get() takes the current Activity and
 * ProductData from their providers, passes both to the module's provideProductAdapter and refuses
 * a null result.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

public final class IabTransactionModuleOpenApi2_ProvideProductListAdapterFactory implements Factory {
    private Provider<Activity> activityProvider;
    private IabTransactionModuleOpenApi2 module;
    private Provider<ProductData> productDataProvider;

    @Override
    public Object get() {
        return provideProductListAdapter();
    }

    /**
     * Both providers are called again on every invocation, so nothing is cached here. A null from
     * the module becomes a NullPointerException carrying the given message instead of an injected
     * null.
     */
    public ProductAdapter provideProductListAdapter() {
        return Preconditions.checkNotNull(this.module.provideProductAdapter(this.activityProvider.get(), this.productDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Assembles the IabTransactionPresenter. Each get() collects an Activity, a BaseLoader, a
 * RequestModel and a ProductAdapter from their providers and passes them to the module's
 * provideIabTransactionPresenter.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

public final class IabTransactionModuleOpenApi2_ProvideTopupPresenterFactory implements Factory {
    private IabTransactionModuleOpenApi2 module;
    private Provider<Activity> activityProvider;
    private Provider<BaseLoader> loaderProvider;
    private Provider<ProductAdapter> productAdapterProvider;
    private Provider<RequestModel> requestModelProvider;

    @Override
    public Object get() {
        return provideTopupPresenter();
    }

    /**
     * Arguments go in the order activity, loader, request model, adapter, matching the module
     * method. Each call asks all four providers again. A null presenter from the module throws a
     * NullPointerException.
     */
    public IabTransactionPresenter provideTopupPresenter() {
        return Preconditions.checkNotNull(this.module.provideIabTransactionPresenter(this.activityProvider.get(), this.loaderProvider.get(), this.requestModelProvider.get(), this.productAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the PostPurchaseLogPresenter. Each get() obtains a BaseLoader and calls the module's
 * providePostPurchaseLogPresenter, which wraps it in a PostPurchaseLogPresenterImpl.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;

public final class PostPurchaseLogModuleOpenApi2_ProvidePurchaseLogPresenterFactory implements Factory {
    private final Provider<BaseLoader> loaderProvider;
    private final PostPurchaseLogModuleOpenApi2 module;

    @Override
    public Object get() {
        return providePurchaseLogPresenter();
    }

    public PostPurchaseLogModuleOpenApi2_ProvidePurchaseLogPresenterFactory(PostPurchaseLogModuleOpenApi2 module, Provider<BaseLoader> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.loaderProvider = provider;
    }

    /**
     * Each call fetches the loader again and yields a fresh presenter from the module. A null
     * result throws a NullPointerException instead of being injected.
     */
    public PostPurchaseLogPresenter providePurchaseLogPresenter() {
        return Preconditions.checkNotNull(this.module.providePostPurchaseLogPresenter(this.loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor that exposes the factory as
     * Factory<PostPurchaseLogPresenter>.
     */
    public static Factory<PostPurchaseLogPresenter> create(PostPurchaseLogModuleOpenApi2 module, Provider<BaseLoader> provider) {
        return new PostPurchaseLogModuleOpenApi2_ProvidePurchaseLogPresenterFactory(module, provider);
    }
}

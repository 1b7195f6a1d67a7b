/*
 * Gives Dagger a SendReportPresenter by fetching a SendReportLoader from its provider on each get
 * and handing it to the module's provider method, failing on a null presenter.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.reportad.domain.interactor.SendReportLoader;
import olx.modules.reportad.presentation.presenter.SendReportPresenter;

public final class OpenApi2SendReportModule_ProvideSendReportPresenterImplFactory implements Factory<SendReportPresenter> {
    private final OpenApi2SendReportModule module;
    /**
     * Read only inside createPresenter, so the loader is obtained at get time, not when this
     * factory is built.
     */
    private final Provider<SendReportLoader> loaderProvider;

    @Override
    public SendReportPresenter get() {
        return createPresenter();
    }

    public OpenApi2SendReportModule_ProvideSendReportPresenterImplFactory(OpenApi2SendReportModule module, Provider<SendReportLoader> loaderProvider) {
        assert module != null;
        this.module = module;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    /**
     * The loader is fetched before the module is invoked; a null presenter becomes a
     * NullPointerException with the message below.
     */
    public SendReportPresenter createPresenter() {
        return Preconditions.checkNotNull(
                module.provideSendReportPresenter(loaderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SendReportPresenter> create(OpenApi2SendReportModule module, Provider<SendReportLoader> loaderProvider) {
        return new OpenApi2SendReportModule_ProvideSendReportPresenterImplFactory(module, loaderProvider);
    }
}

/*
 * Gives Dagger a SendReportLoader: each get pulls an Activity and a SendReportRepository from
 * their providers and passes both to the module's provider method, rejecting a null loader.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.reportad.domain.interactor.SendReportLoader;
import olx.modules.reportad.domain.repository.SendReportRepository;

public final class OpenApi2SendReportModule_ProvideSendReportLoaderFactory implements Factory<SendReportLoader> {
    private final OpenApi2SendReportModule module;
    /**
     * Both providers are queried on every get call, not once when the factory is built.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<SendReportRepository> repositoryProvider;

    @Override
    public SendReportLoader get() {
        return createLoader();
    }

    public OpenApi2SendReportModule_ProvideSendReportLoaderFactory(OpenApi2SendReportModule module, Provider<Activity> activityProvider, Provider<SendReportRepository> repositoryProvider) {
        // These asserts reject null only when Java assertions are enabled; otherwise a null
        // provider fails later, on get.
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Arguments are evaluated left to right, so the activity is requested before the repository; a
     * null loader from the module throws NullPointerException.
     */
    public SendReportLoader createLoader() {
        return Preconditions.checkNotNull(
                module.provideSendReportLoader(activityProvider.get(), repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SendReportLoader> create(OpenApi2SendReportModule module, Provider<Activity> activityProvider, Provider<SendReportRepository> repositoryProvider) {
        return new OpenApi2SendReportModule_ProvideSendReportLoaderFactory(module, activityProvider, repositoryProvider);
    }
}

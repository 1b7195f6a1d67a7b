/*
 * Dagger factory that turns a module instance and six providers into a DataStore by calling the
 * module's provideSendReportDataStore. get and createDataStore do the same work, and create is a
 * static shortcut to the constructor. Every provider is resolved on each call before the module
 * method runs, so a provider that throws stops the build.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.reportad.data.contract.OpenApi2ReportAdService;

/**
 * Builds a new DataStore on every get(). Nothing is cached here, and each provider is resolved
 * again per call, so any scoping has to come from the component that wraps this factory.
 */
public final class OpenApi2SendReportModule_ProvideSendReportDataStoreFactory implements
        Factory<DataStore> {
    private final OpenApi2SendReportModule module;
    private final Provider<Activity> activityProvider;
    /**
     * The meaning of this String comes from the module parameter at the same position; nothing
     * here reads or checks it.
     */
    private final Provider<String> stringProvider;
    private final Provider<OpenApi2ReportAdService> serviceProvider;
    private final Provider<OAuthManager> authManagerProvider;
    private final Provider<ApiToDataMapper> responseMapperProvider;
    /**
     * Same type as responseMapperProvider; only the argument position in createDataStore tells the
     * two apart.
     */
    private final Provider<ApiToDataMapper> dataMapperProvider;

    @Override
    public DataStore get() {
        return createDataStore();
    }

    /**
     * The asserts run only when the JVM has assertions enabled. Without them, a null provider is
     * stored and fails later, on the first get().
     */
    public OpenApi2SendReportModule_ProvideSendReportDataStoreFactory(OpenApi2SendReportModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2ReportAdService> serviceProvider, Provider<OAuthManager> authManagerProvider, Provider<ApiToDataMapper> responseMapperProvider, Provider<ApiToDataMapper> dataMapperProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert responseMapperProvider != null;
        this.responseMapperProvider = responseMapperProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    /**
     * Argument order must match the module method: responseMapperProvider comes before
     * dataMapperProvider. Both are ApiToDataMapper, so a swap still compiles.
     */
    public DataStore createDataStore() {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so get() never hands out null.
        return Preconditions.checkNotNull(
                module.provideSendReportDataStore(activityProvider.get(), stringProvider.get(), serviceProvider.get(),
                        authManagerProvider.get(), responseMapperProvider.get(), dataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor, so the same asserts run.
     */
    public static Factory<DataStore> create(OpenApi2SendReportModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2ReportAdService> serviceProvider, Provider<OAuthManager> authManagerProvider, Provider<ApiToDataMapper> responseMapperProvider, Provider<ApiToDataMapper> dataMapperProvider) {
        return new OpenApi2SendReportModule_ProvideSendReportDataStoreFactory(module, activityProvider, stringProvider, serviceProvider, authManagerProvider, responseMapperProvider, dataMapperProvider);
    }
}

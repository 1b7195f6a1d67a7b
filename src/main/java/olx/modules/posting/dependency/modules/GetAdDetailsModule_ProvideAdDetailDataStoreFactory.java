/*
 * Wraps GetAdDetailsModule.provideAdDataStore as a Factory of DataStore. The constructor keeps the
 * module and one Provider per argument; each get() resolves all six providers, calls the module
 * and rejects a null result. No instance is kept here, so each get() asks every provider again and
 * receives whatever store the module builds, which is a new one each time.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;

public final class GetAdDetailsModule_ProvideAdDetailDataStoreFactory implements Factory<DataStore>
{
    private final GetAdDetailsModule module;
    private final Provider<Activity> activityProvider;
    /**
     * Supplies the String passed as the module's url argument.
     */
    private final Provider<String> nameProvider;
    private final Provider<OpenApi2PostingService> serviceProvider;
    private final Provider<OAuthManager> authManagerProvider;
    private final Provider<ApiToDataMapper> paramMapperProvider;
    private final Provider<ApiToDataMapper> detailMapperProvider;

    public GetAdDetailsModule_ProvideAdDetailDataStoreFactory(
            GetAdDetailsModule module,
            Provider<Activity> activityProvider,
            Provider<String> nameProvider,
            Provider<OpenApi2PostingService> serviceProvider,
            Provider<OAuthManager> authManagerProvider,
            Provider<ApiToDataMapper> paramMapperProvider,
            Provider<ApiToDataMapper> detailMapperProvider)
    {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later with NullPointerException at get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert nameProvider != null;
        this.nameProvider = nameProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert paramMapperProvider != null;
        this.paramMapperProvider = paramMapperProvider;
        assert detailMapperProvider != null;
        this.detailMapperProvider = detailMapperProvider;
    }

    /**
     * Delegates to provideInstance, so both paths build the store the same way.
     */
    @Override
    public DataStore get() {
        return provideInstance();
    }

    public DataStore provideInstance() {
        // Providers are read left to right in the module's parameter order; a null store makes
        // Preconditions.checkNotNull throw NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideAdDataStore(
                        activityProvider.get(),
                        nameProvider.get(),
                        serviceProvider.get(),
                        authManagerProvider.get(),
                        paramMapperProvider.get(),
                        detailMapperProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same object as the constructor but returns it typed only as a Factory of
     * DataStore.
     */
    public static Factory<DataStore> create(
            GetAdDetailsModule module,
            Provider<Activity> activityProvider,
            Provider<String> nameProvider,
            Provider<OpenApi2PostingService> serviceProvider,
            Provider<OAuthManager> authManagerProvider,
            Provider<ApiToDataMapper> paramMapperProvider,
            Provider<ApiToDataMapper> detailMapperProvider)
    {
        return new GetAdDetailsModule_ProvideAdDetailDataStoreFactory(
                module, activityProvider, nameProvider, serviceProvider, authManagerProvider,
                paramMapperProvider, detailMapperProvider
        );
    }

}

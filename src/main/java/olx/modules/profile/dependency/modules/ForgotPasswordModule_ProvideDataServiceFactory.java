/*
 * Factory<DataStore> that builds the forgot-password data store by calling
 * ForgotPasswordModule.provideDataStore with a value from each of its five providers. No result is
 * kept: each get() asks every provider again and calls the module again. Whether the same store is
 * reused depends on the provider wrapped around this factory. A null result from the module
 * becomes a NullPointerException instead of being injected.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.openapi2.forgotpassword.OpenApi2ForgotPasswordDataMapper;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link DataStore}.
 * <p>
 * The instance is created using the {@link #provideDataStore()} method which uses
 * a module to construct and return the instance.
 *
 * @see ForgotPasswordModule#provideDataStore(OAuthManager, String, ApiToDataMapper, OlxProfileService, OpenApi2ForgotPasswordDataMapper)
 */
public final class ForgotPasswordModule_ProvideDataServiceFactory implements Factory<DataStore>
{
    /**
     * Module whose provideDataStore does the construction; it also supplies the activity the store
     * receives.
     */
    private final ForgotPasswordModule module;

    /**
     * Each provider below maps to one provideDataStore parameter and is read only when a store is
     * built, not at construction.
     */
    private final Provider<OAuthManager> oauthManagerProvider;
    private final Provider<String> profileApiVersionProvider;
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    private final Provider<OlxProfileService> olxProfileServiceProvider;
    private final Provider<OpenApi2ForgotPasswordDataMapper> dataMapperProvider;

    /**
     * Assertions run only when the JVM enables them with -ea, so a null argument is otherwise
     * stored silently and fails later as a NullPointerException inside provideDataStore.
     */
    public ForgotPasswordModule_ProvideDataServiceFactory(ForgotPasswordModule module,
                                                         Provider<OAuthManager> oauthManagerProvider,
                                                         Provider<String> profileApiVersionProvider,
                                                         Provider<ApiToDataMapper> apiToDataMapperProvider,
                                                         Provider<OlxProfileService> olxProfileServiceProvider,
                                                         Provider<OpenApi2ForgotPasswordDataMapper> dataMapperProvider)
    {
        assert module != null;
        this.module = module;
        assert oauthManagerProvider != null;
        this.oauthManagerProvider = oauthManagerProvider;
        assert profileApiVersionProvider != null;
        this.profileApiVersionProvider = profileApiVersionProvider;
        assert apiToDataMapperProvider != null;
        this.apiToDataMapperProvider = apiToDataMapperProvider;
        assert olxProfileServiceProvider != null;
        this.olxProfileServiceProvider = olxProfileServiceProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    /**
     * Delegates so that callers using the Factory interface and direct callers of provideDataStore
     * get the same checked result.
     */
    @Override
    public DataStore get()
    {
        return provideDataStore();
    }

    /**
     * Providers are read in the module's parameter order: OAuth manager, version, API mapper,
     * service, data mapper. Any of them may build a new object on each call unless scoped
     * upstream.
     */
    public DataStore provideDataStore()
    {
        // checkNotNull returns the value unchanged when non-null and otherwise throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
            module.provideDataStore(
                oauthManagerProvider.get(),
                profileApiVersionProvider.get(),
                apiToDataMapperProvider.get(),
                olxProfileServiceProvider.get(),
                dataMapperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for wiring code; it only stores the arguments and creates nothing until
     * get() is called.
     */
    public static Factory<DataStore> create(ForgotPasswordModule module,
                                             Provider<OAuthManager> oauthManagerProvider,
                                             Provider<String> profileApiVersionProvider,
                                             Provider<ApiToDataMapper> apiToDataMapperProvider,
                                             Provider<OlxProfileService> olxProfileServiceProvider,
                                             Provider<OpenApi2ForgotPasswordDataMapper> dataMapperProvider)
    {
        // The argument order must match the constructor, since four of the providers share the
        // Provider type and only their position tells them apart.
        return new ForgotPasswordModule_ProvideDataServiceFactory(
            module,
            oauthManagerProvider,
            profileApiVersionProvider,
            apiToDataMapperProvider,
            olxProfileServiceProvider,
            dataMapperProvider);
    }
}

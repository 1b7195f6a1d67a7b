/*
 * Supplies the OAuthOlxService proxy by asking the RestAdapter provider for an adapter and passing
 * it to OAuthApiModule.createOAuthService. create() wraps the module and provider, and the asserts
 * guard the arguments only when JVM assertions are enabled.
 */
package olx.modules.openapi.data.oauth.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class OAuthApiModule_ProvideOAuthServiceFactory implements Factory {

    @Override
    public Object get() {
        return provideOAuthService();
    }

    private final OAuthApiModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public OAuthApiModule_ProvideOAuthServiceFactory(OAuthApiModule module, Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    public OAuthOlxService provideOAuthService() {
        // The adapter provider is queried on every call, and a null service from the module
        // becomes a NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.createOAuthService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OAuthOlxService> create(OAuthApiModule module, Provider<RestAdapter> restAdapterProvider) {
        return new OAuthApiModule_ProvideOAuthServiceFactory(module, restAdapterProvider);
    }

}

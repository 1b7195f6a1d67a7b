/*
 * Supplies an OAuthInterceptor by taking the current token preference from its provider and
 * passing it to OAuthApiModule.createOAuthInterceptor. create() wraps the module and provider, and
 * the asserts guard the constructor arguments only when JVM assertions are on.
 */
package olx.modules.openapi.data.oauth.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;

public final class OAuthApiModule_ProvideOAuthInterceptorFactory implements Factory {

    @Override
    public Object get() {
        return provideOAuthInterceptor();
    }

    private final OAuthApiModule module;
    private final Provider<Preference<String>> preferenceProvider;

    public OAuthApiModule_ProvideOAuthInterceptorFactory(OAuthApiModule module, Provider<Preference<String>> preferenceProvider) {
        assert module != null;
        this.module = module;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public OAuthInterceptor provideOAuthInterceptor() {
        // The preference provider is queried on every call, and a null interceptor from the module
        // is turned into a NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.createOAuthInterceptor(preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OAuthInterceptor> create(OAuthApiModule module, Provider<Preference<String>> preferenceProvider) {
        return new OAuthApiModule_ProvideOAuthInterceptorFactory(module, preferenceProvider);
    }

}

/*
 * Produces an OAuthManager.OAuthBuilder on each get() by pulling the service, API version, Gson
 * and token preference from their providers and handing them to OAuthApiModule.createOAuthBuilder.
 * The providers are only queried when get() runs, not when the factory is built. The asserts check
 * the constructor arguments only when JVM assertions are enabled.
 */
package olx.modules.openapi.data.oauth.net;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.preferences.Preference;

public final class OAuthApiModule_ProvideOAuthBuilderFactory implements Factory {

    @Override
    public Object get() {
        return provideOAuthBuilder();
    }

    private final OAuthApiModule module;
    private final Provider<OAuthOlxService> serviceProvider;
    private final Provider<String> apiVersionProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Preference<String>> preferenceProvider;

    public OAuthApiModule_ProvideOAuthBuilderFactory(OAuthApiModule module, Provider<OAuthOlxService> serviceProvider, Provider<String> apiVersionProvider, Provider<Gson> gsonProvider, Provider<Preference<String>> preferenceProvider) {
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert apiVersionProvider != null;
        this.apiVersionProvider = apiVersionProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public OAuthManager.OAuthBuilder provideOAuthBuilder() {
        // Nothing is cached, so every call yields a new builder configured by configureBuilder; a
        // null from the module becomes a NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(module.createOAuthBuilder(serviceProvider.get(), apiVersionProvider.get(), gsonProvider.get(), preferenceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OAuthManager.OAuthBuilder> create(OAuthApiModule module, Provider<OAuthOlxService> serviceProvider, Provider<String> apiVersionProvider, Provider<Gson> gsonProvider, Provider<Preference<String>> preferenceProvider) {
        return new OAuthApiModule_ProvideOAuthBuilderFactory(module, serviceProvider, apiVersionProvider, gsonProvider, preferenceProvider);
    }

}

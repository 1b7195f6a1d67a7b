/*
 * Supplies the OAuth client secret to Dagger: get delegates to provideClientSecret, which asks the
 * held OAuthApiModule on every call rather than caching a value.
 */
package olx.modules.openapi.data.oauth.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthApiModule_ProvideClientSecretFactory implements Factory {

    @Override
    public Object get() {
        return provideClientSecret();
    }

    private OAuthApiModule module;

    public OAuthApiModule_ProvideClientSecretFactory(OAuthApiModule module) {
        assert module != null;
        this.module = module;
    }

    public String provideClientSecret() {
        // A null secret raises NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.getClientSecret(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(OAuthApiModule module) {
        return new OAuthApiModule_ProvideClientSecretFactory(module);
    }

}

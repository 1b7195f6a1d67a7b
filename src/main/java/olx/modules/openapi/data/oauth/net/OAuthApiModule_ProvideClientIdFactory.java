/*
 * Supplies the OAuth client id to Dagger: each get call reads it afresh from the held
 * OAuthApiModule and fails fast on null.
 */
package olx.modules.openapi.data.oauth.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthApiModule_ProvideClientIdFactory implements Factory {

    @Override
    public Object get() {
        return provideClientId();
    }

    private OAuthApiModule module;

    public OAuthApiModule_ProvideClientIdFactory(OAuthApiModule module) {
        assert module != null;
        this.module = module;
    }

    public String provideClientId() {
        // A null from getClientId raises NullPointerException carrying this message instead of
        // reaching consumers.
        return Preconditions.checkNotNull(module.getClientId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(OAuthApiModule module) {
        return new OAuthApiModule_ProvideClientIdFactory(module);
    }

}

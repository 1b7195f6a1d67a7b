/*
 * Supplies the module's API version string through Dagger's Factory interface, with create() as
 * the way to wrap a module. Each get() reads the module again, so no value is cached here, and a
 * null version becomes a NullPointerException with the message shown.
 */
package olx.modules.openapi.data.oauth.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAuthApiModule_ProvideOAuthApiVersionFactory implements Factory {

    @Override
    public Object get() {
        return provideApiVersion();
    }

    private final OAuthApiModule module;

    public OAuthApiModule_ProvideOAuthApiVersionFactory(OAuthApiModule module) {
        assert module != null;
        this.module = module;
    }

    public String provideApiVersion() {
        return Preconditions.checkNotNull(module.getApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(OAuthApiModule module) {
        return new OAuthApiModule_ProvideOAuthApiVersionFactory(module);
    }

}

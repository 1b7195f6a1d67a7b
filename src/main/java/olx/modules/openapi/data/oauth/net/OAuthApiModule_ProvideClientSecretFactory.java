/*
 * Supplies the module's client secret through Dagger's Factory interface; get() delegates to
 * provideClientSecret, which turns a null value into a NullPointerException via checkNotNull.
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

    public String provideClientSecret() {
        return Preconditions.checkNotNull(module.getClientSecret(), "Cannot return null from a non-@Nullable @Provides method");
    }

}

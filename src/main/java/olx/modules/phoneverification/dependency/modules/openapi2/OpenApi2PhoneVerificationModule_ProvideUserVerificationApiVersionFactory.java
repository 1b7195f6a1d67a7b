/*
 * Supplies the API version string held by the module; get() delegates to provideApiVersion().
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenApi2PhoneVerificationModule_ProvideUserVerificationApiVersionFactory
        implements Factory<String> {
    private final OpenApi2PhoneVerificationModule module;

    @Override
    public String get() {
        return provideApiVersion();
    }

    public OpenApi2PhoneVerificationModule_ProvideUserVerificationApiVersionFactory(OpenApi2PhoneVerificationModule module) {
        assert module != null;
        this.module = module;
    }

    public String provideApiVersion() {
        // The module returns the string passed to its constructor. A null version given there
        // fails here with a NullPointerException on every get().
        return Preconditions.checkNotNull(module.provideApiVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(OpenApi2PhoneVerificationModule module) {
        return new OpenApi2PhoneVerificationModule_ProvideUserVerificationApiVersionFactory(module);
    }
}

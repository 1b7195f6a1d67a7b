/*
 * Supplies a PhoneNumberUtil by delegating get() to the module's providePhoneNumberUtil, which
 * builds one from the module's country code.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.norravia.android.util.PhoneNumberUtil;

public final class OpenApi2PhoneVerificationModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
    private final OpenApi2PhoneVerificationModule module;

    @Override
    public PhoneNumberUtil get() {
        return providePhoneNumberUtil();
    }

    public OpenApi2PhoneVerificationModule_ProvidePhoneNumberUtilFactory(OpenApi2PhoneVerificationModule module) {
        assert module != null;
        this.module = module;
    }

    public PhoneNumberUtil providePhoneNumberUtil() {
        // Each call reaches the module, which builds a new PhoneNumberUtilImpl. A null result
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePhoneNumberUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhoneNumberUtil> create(OpenApi2PhoneVerificationModule module) {
        return new OpenApi2PhoneVerificationModule_ProvidePhoneNumberUtilFactory(module);
    }
}

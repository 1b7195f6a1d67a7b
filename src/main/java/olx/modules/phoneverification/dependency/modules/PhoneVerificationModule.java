/*
 * Provides pieces shared across the phone-verification features at application scope. The API
 * version and the default region are passed in through the constructor and handed out as they are.
 * The verification service is built by Retrofit from an injected RestAdapter, and the phone-number
 * utility is built from the region.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;
import olx.presentation.dependency.ApplicationScope;

import pl.norravia.android.util.PhoneNumberUtil;
import pl.norravia.android.util.PhoneNumberUtilImpl;

import retrofit.RestAdapter;

@dagger.Module
public class PhoneVerificationModule {
    private String userVerificationApiVersion;
    private String defaultRegion;

    /**
     * Neither value is checked here. A null version fails only when the version factory's get()
     * rejects it.
     */
    public PhoneVerificationModule(String userVerificationApiVersion, String defaultRegion) {
        this.userVerificationApiVersion = userVerificationApiVersion;
        this.defaultRegion = defaultRegion;
    }

    @Provides
    @Named
    @ApplicationScope
    String provideUserVerificationApiVersion() {
        return userVerificationApiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    OpenApiUserVerificationService provideUserVerificationService(@Named RestAdapter restAdapter) {
        // Retrofit builds an implementation of the service interface from the injected adapter.
        return restAdapter.create(OpenApiUserVerificationService.class);
    }


    @Provides
    @Named
    @ApplicationScope
    PhoneNumberUtil providePhoneNumberUtil() {
        // The stored default region is passed to the utility. Each call makes a new utility.
        return new PhoneNumberUtilImpl(defaultRegion);
    }
}

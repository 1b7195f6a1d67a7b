/*
 * Dagger module that stores an API version string and a country code given at construction and
 * exposes them as bindings. It provides the version as given, a user verification service built
 * from a RestAdapter, and a PhoneNumberUtil built from the country code.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.Provides;

import javax.inject.Named;

import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;
import olx.presentation.dependency.ApplicationScope;

import pl.norravia.android.util.PhoneNumberUtil;
import pl.norravia.android.util.PhoneNumberUtilImpl;

import retrofit.RestAdapter;

@dagger.Module
public class OpenApi2PhoneVerificationModule {

    private final String apiVersion;
    private final String countryCode;

    public OpenApi2PhoneVerificationModule(String apiVersion, String countryCode) {
        this.apiVersion = apiVersion;
        this.countryCode = countryCode;
    }

    @Provides
    @Named
    @ApplicationScope
    String provideApiVersion() {
        return apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    OpenApi2UserVerificationService provideUserVerificationService(@Named RestAdapter restAdapter) {
        // Retrofit's RestAdapter turns the service interface into a working implementation, so the
        // service uses whatever endpoint and settings that adapter was built with.
        return restAdapter.create(OpenApi2UserVerificationService.class);
    }

    @Provides
    @Named
    @ApplicationScope
    PhoneNumberUtil providePhoneNumberUtil() {
        return new PhoneNumberUtilImpl(countryCode);
    }
}

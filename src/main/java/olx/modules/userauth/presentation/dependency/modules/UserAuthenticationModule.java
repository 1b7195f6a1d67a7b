/*
 * Declares how the sign-in objects are built for injection: a UserSession from the Context, an
 * OAuthOlxService from a RestAdapter, a UserAuthenticationDataMapper as the response mapper, and
 * four DataStore variants for email, I2Token, Facebook and Google sign-in. Each of the four data
 * stores takes the same five inputs, a Context, the OAuth service, an OAuthManager.OAuthBuilder
 * and two ApiToDataMappers, so the service and mapper provided here can feed into them. None of
 * these bindings carries a scope annotation, so the module itself caches nothing between
 * injections.
 */
package olx.modules.userauth.presentation.dependency.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.data.session.UserSession;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.userauth.data.datasource.openapi.UserAuthenticationDataMapper;
import olx.modules.userauth.data.datasource.openapi.emailauth.EmailAuthenticationDataStore;
import olx.modules.userauth.data.datasource.openapi.facebookauth.FacebookAuthenticationDataStore;
import olx.modules.userauth.data.datasource.openapi.googleauth.GoogleAuthenticationDataStore;
import olx.modules.userauth.data.datasource.openapi.i2tokenauth.I2TokenAuthenticationDataStore;

import retrofit.RestAdapter;

@Module
public class UserAuthenticationModule {

    @Provides
    @Named
    UserSession provideUserSession(Context context) {
        // Delegates to UserSession.getInstance, so whether callers share one session is decided
        // there and not by this module.
        return UserSession.getInstance(context);
    }

    @Provides @Named
    public OAuthOlxService provideOAuthOlxService(@Named RestAdapter restAdapter) {
        // Retrofit builds an implementation of the OAuthOlxService interface from the adapter, so
        // calls made through it use that adapter's endpoint and settings.
        return restAdapter.create(OAuthOlxService.class);
    }

    @Provides @Named
    public ApiToDataMapper provideResponseMapper() {
        return new UserAuthenticationDataMapper();
    }

    @Provides @Named
    public DataStore provideEmailAuthenticationDataStore(Context context, @Named OAuthOlxService oAuthOlxService,
            @Named OAuthManager.OAuthBuilder oAuthBuilder, @Named ApiToDataMapper apiToDataMapper,
            @Named ApiToDataMapper fallbackDataMapper) {
        // Passes its five inputs to the constructor in the order received; the three sibling
        // methods below keep the same argument order and differ only in which DataStore class they
        // build.
        return new EmailAuthenticationDataStore(context, oAuthOlxService, oAuthBuilder, apiToDataMapper,
                fallbackDataMapper);
    }

    @Provides @Named public DataStore provideI2TokenAuthenticationDataStore(Context context,
            @Named OAuthOlxService oAuthOlxService, @Named OAuthManager.OAuthBuilder oAuthBuilder,
            @Named ApiToDataMapper apiToDataMapper, @Named ApiToDataMapper fallbackDataMapper) {
        return new I2TokenAuthenticationDataStore(context, oAuthOlxService, oAuthBuilder, apiToDataMapper,
                fallbackDataMapper);
    }

    @Provides
    @Named
    public DataStore provideFacebookAuthenticationDataStore(Context context, @Named OAuthOlxService oAuthOlxService,
            @Named OAuthManager.OAuthBuilder oAuthBuilder, @Named ApiToDataMapper apiToDataMapper,
            @Named ApiToDataMapper fallbackDataMapper) {
        return new FacebookAuthenticationDataStore(context, oAuthOlxService, oAuthBuilder, apiToDataMapper,
                fallbackDataMapper);
    }

    @Provides
    @Named
    public DataStore provideGoogleAuthenticationDataStore(Context context, @Named OAuthOlxService oAuthOlxService,
            @Named OAuthManager.OAuthBuilder oAuthBuilder, @Named ApiToDataMapper apiToDataMapper,
            @Named ApiToDataMapper fallbackDataMapper) {
        return new GoogleAuthenticationDataStore(context, oAuthOlxService, oAuthBuilder, apiToDataMapper,
                fallbackDataMapper);
    }

}

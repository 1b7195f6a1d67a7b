/*
 * Dagger graph for the OLX ID login screens. It injects the login activity directly and gives each
 * login fragment its own fragment-scoped subcomponent, built from authentication and push-token
 * modules the caller creates. Both factory methods take the same seven modules, so either fragment
 * gets the same sign-in and token bindings on top of the shared parent graph.
 */
package sea.olxsulley.dependency.components.login;

import dagger.Component;

import javax.inject.Named;

import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;

@ApplicationScope
@Component
public interface OlxIdLoginComponent {
    /**
     * Lets code holding the component fetch the qualified OAuthManager without field injection.
     */
    @Named
    OAuthManager getOAuthManager();

    /**
     * Each call builds a new subcomponent, and the module instances passed in belong to that child
     * only.
     */
    OlxIdLoginEmailFragmentComponent createLoginEmailFragmentComponent(ActivityModule activityModule,
                                                                       EmailAuthenticationModule emailAuthenticationModule,
                                                                       I2TokenAuthenticationModule i2TokenAuthenticationModule,
                                                                       FacebookAuthenticationModule facebookAuthenticationModule,
                                                                       GoogleSignInAuthenticationModule googleSignInAuthenticationModule,
                                                                       PostPushTokenModule postPushTokenModule,
                                                                       PostBindTokenModule postBindTokenModule);

    /**
     * Takes the same module list as the email variant but injects OlxIdLoginFragment.
     */
    OlxIdLoginFragmentComponent createLoginFragmentComponent(ActivityModule activityModule,
                                                             EmailAuthenticationModule emailAuthenticationModule,
                                                             I2TokenAuthenticationModule i2TokenAuthenticationModule,
                                                             FacebookAuthenticationModule facebookAuthenticationModule,
                                                             GoogleSignInAuthenticationModule googleSignInAuthenticationModule,
                                                             PostPushTokenModule postPushTokenModule,
                                                             PostBindTokenModule postBindTokenModule);

    void inject(OlxIdLoginActivity loginActivity);
}

/*
 * Declares the application-scoped parent graph for sign-in and sign-out screens. Each method takes
 * the module instances for one screen and returns a new child component whose inject method fills
 * a fragment.
 */
package olx.modules.userauth.presentation.dependency.components;

import dagger.Component;

import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface UserAuthenticationComponent {
    /**
     * All five modules are required; the implementation rejects a null for any of them.
     */
    UserAuthenticationFragmentComponent createUserAuthenticationFragmentComponent(ActivityModule activityModule, EmailAuthenticationModule emailAuthenticationModule, I2TokenAuthenticationModule i2TokenAuthenticationModule, FacebookAuthenticationModule facebookAuthenticationModule, GoogleSignInAuthenticationModule googleSignInAuthenticationModule);

    UserDeauthenticationFragmentComponent createUserDeauthenticationFragmentComponent(ActivityModule activityModule, UserDeauthenticationModule userDeauthenticationModule);
}
